package com.evdarex.storelocator.compose

/** Default no-op dismiss callback for the store filter dialog. */
internal object StoreFilterDialogNoop : () -> Unit {
    /**
     * Stateless singleton, so every default use shares one instance.
     */
    override fun invoke() = Unit
}
