/*
 * Semantics block that sets testTagsAsResourceId to true, so test tags in the subtree it is
 * applied to are exposed as resource IDs to view-based testing tools.
 */
package com.evdarex.storelocator.compose

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.semantics.testTagsAsResourceId

/**
 * The opt-in is required because testTagsAsResourceId is marked experimental in Compose UI.
 */
@OptIn(ExperimentalComposeUiApi::class)
object StoreViewSemanticsAction : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        semantics.testTagsAsResourceId = true
    }
}
