package com.evdarex.storelocator.compose

/** Default no-op continue callback for the full-page store filter. */
internal object FullPageStoreFilter2 : () -> Unit {
    /**
     * Stateless singleton, so every default use shares one instance.
     */
    override fun invoke() = Unit
}
