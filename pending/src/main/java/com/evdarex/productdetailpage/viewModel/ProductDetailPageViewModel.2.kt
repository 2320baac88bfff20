package com.evdarex.productdetailpage.viewModel

import kotlinx.coroutines.flow.MutableStateFlow

// Atomically replaces the value with function(value) when it is a STATE; other values are left as they are.
internal inline fun <T, reified STATE : T> MutableStateFlow<T>.updateState(function: STATE.() -> T) {
    // Retries until no other writer changed the value between the read and compareAndSet, so
    // function may run more than once and should have no side effects.
    while (true) {
        val prevValue = value
        val nextValue =
            when (prevValue) {
                is STATE -> function(prevValue)
                else -> prevValue
            }
        if (compareAndSet(prevValue, nextValue)) {
            return
        }
    }
}

const val COLOR_TYPE_CUSTOM = "customColor"
const val COLOR_TYPE_SW = "swColor"
const val COLOR_TYPE_PURCHASED_CUSTOM = "purchasedCustomColor"
const val COLOR_TYPE_PURCHASED_SW = "purchasedSWColor"
const val COLOR_TYPE_PURCHASED_CUSTOM_MATCH = "purchasedCustomMatchColor"

private const val ANIMATE_BUTTONS_DELAY = 4000L
