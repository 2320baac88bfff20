/*
 * A semantics block that sets testTagsAsResourceId, exposing Compose test tags as Android resource
 * ids so UI Automator tests can find nodes by tag.
 */
package com.evdarex.pro.checkout.presentation.address

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTagsAsResourceId

private object SavedAddressesSelectorViewTestTagsSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(p1: SemanticsPropertyReceiver) {
        p1.testTagsAsResourceId = true
    }
}
