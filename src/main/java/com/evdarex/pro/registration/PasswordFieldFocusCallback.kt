/*
 * Focus-change function object that ignores the FocusState it receives.
 */
package com.evdarex.pro.registration

import androidx.compose.ui.focus.FocusState

private object PasswordFieldFocusCallback : (FocusState) -> Unit {
  override operator fun invoke(focusState: FocusState) { }
}
