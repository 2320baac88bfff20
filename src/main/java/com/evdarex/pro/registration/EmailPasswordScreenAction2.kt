/*
 * Function object whose invocation does nothing and returns Unit.
 */
package com.evdarex.pro.registration

private object EmailPasswordScreenAction2 : () -> Unit {
  override operator fun invoke() { }
}
