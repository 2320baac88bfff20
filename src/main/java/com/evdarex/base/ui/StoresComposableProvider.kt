/*
 * Declares a callable that builds composable content from optional top bar actions, a cart icon, a
 * pickup store callback, a store number and a bottom bar flag.
 */
package com.evdarex.base.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

interface StoresComposableProvider {

    operator fun invoke(
        topBarActions: @Composable (RowScope.() -> Unit) = {},
        cartIcon: @Composable () -> Unit = {},
        onPickupStoreChanged: (String) -> Unit = {},
        airshipStoreNumber: String? = null,
        isBottomBarHidden: Boolean = false
    ): @Composable () -> Unit
}
