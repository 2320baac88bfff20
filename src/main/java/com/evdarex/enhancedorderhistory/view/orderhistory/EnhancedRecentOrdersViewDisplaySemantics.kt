package com.evdarex.enhancedorderhistory.view.orderhistory

import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTagsAsResourceId

// Exposes test tags as resource ids so UI tests can find the view by id.
internal object EnhancedRecentOrdersViewDisplaySemantics : (SemanticsPropertyReceiver) -> Unit {
    /**
     * testTagsAsResourceId is experimental Compose API, so this opt-in is required for the
     * override to compile.
     */
    @OptIn(ExperimentalComposeUiApi::class)
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.testTagsAsResourceId = true
    }
}
