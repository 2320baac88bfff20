/*
 * Anvil binds this provider into AppScope as the StoresComposableProvider. Its invoke turns a call
 * to createNavController into composable content for the store locator.
 */
package com.evdarex.storelocator.compose

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import com.evdarex.base.ui.StoresComposableProvider
import com.evdarex.pro.di.AppScope
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

/** Supplies the store locator screen as composable content. */
@ContributesBinding(AppScope::class)
class StoreLocatorComposableProvider @Inject constructor() : StoresComposableProvider {
    override fun invoke(
        topBarActions: @Composable RowScope.() -> Unit,
        cartIcon: @Composable () -> Unit,
        onPickupStoreChanged: (String) -> Unit,
        airshipStoreNumber: String?,
        isBottomBarHidden: Boolean,
    ): @Composable () -> Unit {
        // Nothing is built here. createNavController runs whenever the returned lambda is
        // composed, using the five captured arguments unchanged, including a null
        // airshipStoreNumber.
        return {
            createNavController(
                topBarActions,
                cartIcon,
                onPickupStoreChanged,
                airshipStoreNumber,
                isBottomBarHidden,
            )
        }
    }
}
