/*
 * Function object that accepts an Int and performs no action.
 */
package com.evdarex.pro.registration

private object EmailPasswordScreenIntCallback : (Int) -> Unit {
  override fun invoke(value: Int) { }
}
