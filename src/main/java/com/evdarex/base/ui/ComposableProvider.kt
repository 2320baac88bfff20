package com.evdarex.base.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment

/**
 * Implementations emit UI, so get must be called from composition.
 */
interface ComposableProvider {
    @Composable
    fun get()
}

/**
 * Renders every provider in a column, ordered by the provider's class simple name.
 */
@Composable
fun Set<@JvmSuppressWildcards ComposableProvider>.asColumn() {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Sorting by simple class name gives the unordered Set a fixed order; anonymous providers
        // have null names and sort first.
        sortedBy { it::class.simpleName }.forEach { it.get() }
    }
}
