/*
 * Semantics block that sets testTagsAsResourceId, so Compose test tags in that subtree are exposed
 * as resource IDs to UI automation tools.
 */
package com.evdarex.storelocator.compose

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTagsAsResourceId

private object TestTagsAsResourceIdSetter : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(properties: SemanticsPropertyReceiver) {
        properties.testTagsAsResourceId = true
    }
}
