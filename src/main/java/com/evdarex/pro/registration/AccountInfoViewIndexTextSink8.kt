/*
 * Singleton (Int, String) -> Unit callback that discards both the index and the text.
 */
package com.evdarex.pro.registration

private object AccountInfoViewIndexTextSink8 : (Int, String) -> Unit {
  override fun invoke(p1: Int, p2: String) {
  }
}
