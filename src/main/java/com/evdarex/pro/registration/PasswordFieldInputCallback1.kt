/*
 * Forwards each input string unchanged to the onInputChanged it was built with.
 */
package com.evdarex.pro.registration

private class PasswordFieldInputCallback1(
  private val onInputChanged: (String) -> Unit,
) : (String) -> Unit {
  override fun invoke(input: String) {
    onInputChanged(input)
  }
}
