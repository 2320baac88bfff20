/*
 * Function object that accepts a String and ignores it.
 */
package com.evdarex.pro.registration

private object EmailPasswordScreenStringCallback3 : (String) -> Unit {
  override fun invoke(input: String) { }
}
