/*
 * Anvil merges this into the AppScope graph, which exposes the stores composable provider and
 * browser navigator for lookup.
 */
package com.evdarex.base

import com.evdarex.base.navigate.NavigateToBrowser
import com.evdarex.base.ui.StoresComposableProvider
import com.evdarex.pro.di.AppScope
import com.squareup.anvil.annotations.ContributesTo

@ContributesTo(AppScope::class)
interface BaseUiComponent {
    fun storesComposableProvider(): StoresComposableProvider
    fun navigateToBrowser(): NavigateToBrowser
}
