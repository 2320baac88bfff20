/*
 * A (String) -> Unit that ignores its argument and has no effect.
 */
package com.evdarex.storelocator.compose

private object NoOpRouteCallback : (String) -> Unit {
    override fun invoke(value: String) = Unit
}
