/*
 * A no-argument callback whose invocation leaves everything unchanged.
 */
package com.evdarex.storelocator.compose

object StoreViewBottomBarAction : () -> Unit {
    override fun invoke() = Unit
}
