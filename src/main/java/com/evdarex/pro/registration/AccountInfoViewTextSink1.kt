/*
 * Singleton (String) -> Unit callback that ignores the text passed to it.
 */
package com.evdarex.pro.registration

private object AccountInfoViewTextSink1 : (String) -> Unit {
  override fun invoke(p1: String) {
  }
}
