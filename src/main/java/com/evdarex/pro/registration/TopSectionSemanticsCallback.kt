/*
 * Semantics function object that leaves the receiver untouched, adding no semantics properties.
 */
package com.evdarex.pro.registration

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

private object TopSectionSemanticsCallback : (SemanticsPropertyReceiver) -> Unit {
  override operator fun invoke(receiver: SemanticsPropertyReceiver) { }
}
