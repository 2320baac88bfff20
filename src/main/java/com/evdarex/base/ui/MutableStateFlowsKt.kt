/*
 * Helpers that update state flows and launch collectors in a caller's scope; alsoCollect returns
 * the receiver so setup calls can chain.
 */
package com.evdarex.base.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch

fun <T> MutableStateFlow<T>.alsoCollect(scope: CoroutineScope, action: suspend (T) -> Unit): MutableStateFlow<T> =
    apply {
        scopedCollect(scope, action)
    }

fun <T> Flow<T>.alsoCollect(scope: CoroutineScope, action: suspend (T) -> Unit): Flow<T> =
    apply {
        // Only the collector skips consecutive duplicates; the returned flow is the undeduplicated
        // receiver.
        distinctUntilChanged().scopedCollect(scope, action)
    }

fun <T> Flow<T>.scopedCollect(scope: CoroutineScope, action: suspend (T) -> Unit): Job =
    scope.launch {
        collect { observed ->
            action(observed)
        }
    }

fun <T> MutableStateFlow<T>.set(v: T?) {
    // A null argument returns early, leaving the current value unchanged.
    value = v ?: return
}

fun <T> MutableStateFlow<T?>.setNull() {
    value = null
}

fun MutableStateFlow<Boolean>.toggle() {
    value = !value
}

fun <T> MutableStateFlow<T>.mutate(action: T.() -> T): Boolean {
    val newValue = value.action()
    // A result implementing MutateAllowed can veto the update; any other result is stored.
    val isAllowed = if (newValue is MutateAllowed) newValue.isAllowed else true
    if (isAllowed) {
        value = newValue
    }
    return isAllowed
}
