/*
 * Function object that accepts a String and ignores it.
 */
package com.evdarex.pro.registration

private object EmailPasswordScreenStringCallback2 : (String) -> Unit {
  override fun invoke(input: String) { }
}
