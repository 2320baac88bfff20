@file:JvmName("MaskingModifierKt")

package com.evdarex.utils

import android.view.View
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics

/**
 * Marks a composable whose content is personal data, so session recording masks it.
 */
val PiiMasked = SemanticsPropertyKey<Boolean>("PiiMasked")
var SemanticsPropertyReceiver.piiMasked by PiiMasked

fun Modifier.maskPii(): Modifier = semantics { piiMasked = true }

/** Marks a view whose content is personal data, so session recording masks it. */
fun View.maskPii() {
    setTag(R.id.pii_masked, true)
}

/** Lifts [maskPii] from a view that shows no personal data (e.g. a search field). */
fun View.unMaskPii() {
    setTag(R.id.pii_masked, false)
}
