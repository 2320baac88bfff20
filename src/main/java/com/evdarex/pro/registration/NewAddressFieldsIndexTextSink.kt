/*
 * Internal shared (Int, String) -> Unit callback that ignores both the index and the text.
 */
package com.evdarex.pro.registration

internal object NewAddressFieldsIndexTextSink : (Int, String) -> Unit {
  override fun invoke(p1: Int, p2: String) {
  }
}
