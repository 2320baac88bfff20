/*
 * A private semantics callback that switches on an experimental Compose UI option.
 */
package com.evdarex.storelocator.compose

import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTagsAsResourceId

@OptIn(ExperimentalComposeUiApi::class)
private object StoreCardSemanticsAction : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        // Publishes test tags as resource IDs, so tools that search by resource ID can find these
        // nodes.
        receiver.testTagsAsResourceId = true
    }
}
