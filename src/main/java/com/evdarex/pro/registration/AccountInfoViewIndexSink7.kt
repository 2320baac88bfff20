/*
 * Singleton callback of type (Int) -> Unit that ignores the index it receives.
 */
package com.evdarex.pro.registration

private object AccountInfoViewIndexSink7 : (Int) -> Unit {
  override fun invoke(p1: Int) {
  }
}
