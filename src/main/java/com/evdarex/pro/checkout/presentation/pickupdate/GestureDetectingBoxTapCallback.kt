package com.evdarex.pro.checkout.presentation.pickupdate

import androidx.compose.ui.geometry.Offset

/**
 * Runs the gesture action on a tap, ignoring the tap offset.
 */
internal class GestureDetectingBoxTapCallback(
    private val gestureAction: () -> Unit
) : (Offset) -> Unit {
    override fun invoke(
        @Suppress("UNUSED_PARAMETER") offset: Offset
    ) {
        // The tap offset is dropped, so every tap runs the same action.
        gestureAction()
    }
}
