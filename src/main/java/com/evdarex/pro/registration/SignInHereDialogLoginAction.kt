/*
 * Calls the navigateToLoginScreen function it was constructed with.
 */
package com.evdarex.pro.registration

private class SignInHereDialogLoginAction(
  private val navigateToLoginScreen: () -> Unit,
) : () -> Unit {
  override operator fun invoke() {
    navigateToLoginScreen()
  }
}
