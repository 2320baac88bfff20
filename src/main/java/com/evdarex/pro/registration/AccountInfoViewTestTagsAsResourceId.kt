/*
 * Compose semantics block that sets testTagsAsResourceId to true, so UI tests can see test tags as
 * Android resource IDs.
 */
package com.evdarex.pro.registration

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTagsAsResourceId

private object AccountInfoViewTestTagsAsResourceId : (SemanticsPropertyReceiver) -> Unit {
  override fun invoke(p1: SemanticsPropertyReceiver) {
      p1.testTagsAsResourceId = true
  }
}
