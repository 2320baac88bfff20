/*
 * Calls the onDismiss function it was constructed with.
 */
package com.evdarex.pro.registration

private class SignInHereDialogDismissAction(
  private val onDismiss: () -> Unit,
) : () -> Unit {
  override operator fun invoke() {
    onDismiss()
  }
}
