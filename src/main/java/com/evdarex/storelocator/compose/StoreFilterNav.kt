/*
 * Adds a full-page store filter screen to a Compose navigation graph and navigates to it. The
 * screen gets a StoreFiltersViewModel from a dependency component and shows its filter map as
 * state. It passes save and back actions to FullPageStoreFilter. create must register the route
 * while the graph is built, before open navigates to it.
 */
package com.evdarex.storelocator.compose

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import com.evdarex.base.ui.VMFactory
import com.evdarex.pro.di.Components
import com.evdarex.storelocator.StoreLocatorComponent
import com.evdarex.storelocator.core.StoreFiltersViewModel

class StoreFilterNav {

    companion object {
        const val route = "store_filters_page"

        fun create(
            navGraphBuilder: NavGraphBuilder,
            navController: NavController,
            cartIcon: @Composable () -> Unit = { }
        ) {
            navGraphBuilder.composable(route) {
                // The context argument is ignored; the view model comes from the
                // StoreLocatorComponent returned by Components.
                val provider = { context: Context ->
                    Components.get(StoreLocatorComponent::class.java).storeFiltersViewModel()
                }

                val context = LocalContext.current
                val viewModelStoreOwner = LocalViewModelStoreOwner.current
                // Without a ViewModelStoreOwner the view model is created directly and not retained
                val viewModel: StoreFiltersViewModel = if (viewModelStoreOwner != null) {
                    // ViewModelLazy reuses a StoreFiltersViewModel already in the store and calls
                    // VMFactory only when none exists, so recomposition keeps one instance.
                    ViewModelLazy(
                        StoreFiltersViewModel::class,
                        { viewModelStoreOwner.viewModelStore },
                        { VMFactory { provider(context) } }
                    ).value
                } else {
                    provider(context)
                }

                // The screen recomposes each time filterEnabledMapFlow emits a new map.
                val filterEnabledMap by viewModel.filterEnabledMapFlow.collectAsState()

                FullPageStoreFilter(
                    cartIcon = cartIcon,
                    filterSettings = filterEnabledMap,
                    onSave = viewModel::onSave,
                    onContClick = { navController.popBackStack() },
                )
            }
        }

        /**
         * Each call pushes another entry, so two calls stack two filter pages.
         */
        fun open(navController: NavController) {
            navController.navigate(route)
        }
    }
}
