/*
 * A (String) -> Unit that ignores its argument, behaving the same as NoOpRouteCallback.
 */
package com.evdarex.storelocator.compose

private object NoOpStringCallback : (String) -> Unit {
    override fun invoke(value: String) = Unit
}
