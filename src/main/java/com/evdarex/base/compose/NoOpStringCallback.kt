package com.evdarex.base.compose

/**
 * Shared singleton for optional String callbacks; invoking it discards the value.
 */
internal object NoOpStringCallback : (String) -> Unit {

    override fun invoke(text: String) {
        // Default callback that does nothing.
    }
}
