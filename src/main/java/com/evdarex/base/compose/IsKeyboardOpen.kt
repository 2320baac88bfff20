/*
 * Returns a Compose State that a global-layout listener on the current view updates with whether
 * the IME inset is visible. The listener lives only as long as the effect.
 */
package com.evdarex.base.compose

import android.view.ViewTreeObserver
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalView
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

/**
 * Whether the soft keyboard is shown, read again on every layout of the hosting view.
 */
@Composable
fun IsKeyboardOpen(): State<Boolean> {
    val view = LocalView.current
    // remember keeps the same State object across recompositions, so the listener writes to the
    // State the caller already holds.
    val isOpen = remember { mutableStateOf(false) }
    // Keyed on the view, so a new host view removes the old listener and adds a new one.
    DisposableEffect(view) {
        val listener = ViewTreeObserver.OnGlobalLayoutListener {
            isOpen.value = ViewCompat.getRootWindowInsets(view)
                ?.isVisible(WindowInsetsCompat.Type.ime()) == true
        }
        view.viewTreeObserver.addOnGlobalLayoutListener(listener)
        // Without this removal, the listener would outlive the composition and keep writing to a
        // State nobody reads.
        onDispose { view.viewTreeObserver.removeOnGlobalLayoutListener(listener) }
    }
    return isOpen
}
