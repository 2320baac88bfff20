/*
 * Turns events of the current Compose lifecycle owner into a value: a remembered state starts at
 * initialValue and is replaced by onEvent's result each time the chosen event arrives, and
 * UpdateWithLifecycle uses this only for side effects.
 */
package com.evdarex.base.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver

@Composable
fun <T> updateWithLifecycle(
    lifecycleEvent: Lifecycle.Event,
    initialValue: T,
    onEvent: () -> T
): T {
    // Remembered without keys, so initialValue is read only on the first composition.
    val state =  remember {
        mutableStateOf(initialValue)
    }
    val lifecycleOwner = LocalLifecycleOwner.current
    // Keyed on the lifecycle, so a new owner removes the old observer before adding a fresh one.
    DisposableEffect(lifecycleOwner.lifecycle) {
        val observer = LifecycleEventObserver { _, event ->
            if (event == lifecycleEvent) {
                state.value = onEvent()
            }
        }
        // A newly added observer is sent the events up to the current state, so ON_RESUME fires at
        // once if the owner is already resumed.
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose {
            lifecycleOwner.lifecycle.removeObserver(observer)
        }
    }
    return state.value
}

@Composable
fun UpdateWithLifecycle(
    lifecycleEvent: Lifecycle.Event,
    onEvent: () -> Unit
) = updateWithLifecycle(lifecycleEvent, Unit, onEvent)
