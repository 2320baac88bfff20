/*
 * Binds one store to a store callback, giving a click action that takes no arguments.
 */
package com.evdarex.storelocator.compose

import com.evdarex.storelocator.core.Store

class IconClickAction(
    private val iconOnClick: (Store) -> Unit,
    private val store: Store,
) : () -> Unit {
    override fun invoke() = iconOnClick(store)
}
