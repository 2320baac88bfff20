/*
 * Stateless no-argument action whose invoke does nothing, so calling it has no effect.
 */
package com.evdarex.pro.registration

private object AccountInfoViewNoOpAction10 : () -> Unit {
  override fun invoke() {
  }
}
