/*
 * Collects a flow, handing each emitted value to action in order.
 */
package com.evdarex.pro.checkout.presentation

import kotlinx.coroutines.flow.Flow

private suspend fun <T : Any> Flow<T>.collectChange(action: (T) -> Unit) {
    collect { value ->
        action(value)
    }
}
