/*
 * Shared singleton semantics block, usable wherever a (SemanticsPropertyReceiver) -> Unit lambda
 * is expected.
 */
package com.evdarex.pro.app.login

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

internal object PasswordSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        // No semantics properties are set.
    }
}
