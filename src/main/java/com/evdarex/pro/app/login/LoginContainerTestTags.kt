/*
 * Semantics block that turns on testTagsAsResourceId, so Compose test tags in that subtree are
 * exposed as resource ids to UI testing tools.
 */
package com.evdarex.pro.app.login

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTagsAsResourceId

internal object LoginContainerTestTags : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        semantics.testTagsAsResourceId = true
    }
}
