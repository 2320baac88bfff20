/*
 * Holds a semantics block for the pickup date screen that can be passed wherever a
 * SemanticsPropertyReceiver lambda is expected.
 */
package com.evdarex.pro.checkout.presentation.pickupdate

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.setTestTagsAsResourceId

/**
 * Exposes test tags as resource ids.
 */
internal object EditPickUpDateScreenSemanticsConfig : SemanticsPropertyReceiver.() -> Unit {
    override fun invoke(
        receiver: SemanticsPropertyReceiver
    ) {
        // With this flag set, UI Automator tests can find nodes by their test tags.
        receiver.testTagsAsResourceId = true
    }
}
