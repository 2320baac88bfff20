package com.evdarex.storelocator.compose

/** Default no-op click callback for the labeled checkbox. */
internal object LabeledCheckboxNoop : () -> Unit {
    /**
     * Stateless singleton, so every default use shares one instance.
     */
    override fun invoke() = Unit
}
