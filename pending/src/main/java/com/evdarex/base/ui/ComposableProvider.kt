package com.evdarex.base.ui

import androidx.compose.runtime.Composable

/**
 * Implementations emit UI, so get must be called from composition.
 */
interface ComposableProvider {
    @Composable
    fun get()
}
