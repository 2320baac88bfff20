/*
 * Semantics block that turns on testTagsAsResourceId, so UI testing tools can see this subtree's
 * test tags as resource IDs.
 */
package com.evdarex.tools

import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTagsAsResourceId

private object ToolsTabView1 : Function1<SemanticsPropertyReceiver, Unit> {
    /**
     * The opt-in is needed because testTagsAsResourceId is marked experimental.
     */
    @OptIn(ExperimentalComposeUiApi::class)
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.testTagsAsResourceId = true
    }
}
