/*
 * A no-argument callback that does nothing and returns Unit.
 */
package com.evdarex.storelocator.compose

object SetStoreBarAction : () -> Unit {
    override fun invoke() = Unit
}
