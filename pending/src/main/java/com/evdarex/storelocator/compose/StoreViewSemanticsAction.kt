package com.evdarex.storelocator.compose

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.setTestTagsAsResourceId

/**
 * Exposes test tags as resource ids so UI tests can find nodes.
 */
object StoreViewSemanticsAction : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) =
        semantics.setTestTagsAsResourceId(true)
}
