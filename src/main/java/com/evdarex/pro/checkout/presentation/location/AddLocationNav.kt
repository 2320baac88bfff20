/*
 * Adds the add_location screen to the checkout navigation graph. Its composable builds a
 * SetLocationViewModel reflectively from a matching entry point component held by Components. It
 * keeps that view model in the current ViewModelStoreOwner when there is one, marks the state as
 * the add screen and shows SetLocationView.
 */
package com.evdarex.pro.checkout.presentation.location

import android.content.Context
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import com.evdarex.base.ui.VMFactory
import com.evdarex.base.ui.mutate
import com.evdarex.pro.checkout.CheckoutNav
import com.evdarex.pro.di.Components
import com.evdarex.pro.di.ContributesEntryPoint
import com.evdarex.pro.di.tryInvoke
import kotlin.reflect.cast

class AddLocationNav : CheckoutNav {
    /**
     * Route under which this destination is registered and navigated to.
     */
    override val route: String = "add_location"

    override fun create(navGraphBuilder: NavGraphBuilder, navController: NavController) {
        navGraphBuilder.composable(route) {
            // Resolves the view model through its generated entry point component.
            val viewModelProducer: Context.() -> SetLocationViewModel = {
                tryInvoke(
                    "Not found. Be sure ${SetLocationViewModel::class.qualifiedName} is annotated with " +
                        ContributesEntryPoint::class.simpleName
                ) {
                    // The class name is the view model's qualified name plus _EntryPointComponent,
                    // so moving or renaming SetLocationViewModel changes what is loaded.
                    val componentClass =
                        Class.forName(SetLocationViewModel::class.qualifiedName + "_EntryPointComponent").kotlin
                    val component = componentClass.cast(Components.get(Any::class.java))
                    componentClass.java
                        .getMethod("entryPoint" + SetLocationViewModel::class.simpleName)
                        .invoke(component) as SetLocationViewModel
                }
            }
            val context = LocalContext.current
            val owner = LocalViewModelStoreOwner.current
            // With a store owner, ViewModelLazy reuses the stored instance across recompositions
            // and runs the producer only when none exists; without one, each composition builds a
            // new view model.
            val viewModel = owner?.let { storeOwner ->
                ViewModelLazy(
                    SetLocationViewModel::class,
                    { storeOwner.viewModelStore },
                    { VMFactory { context.viewModelProducer() } }
                ).value
            } ?: context.viewModelProducer()
            // Runs on every composition, so isAddScreen is true before the view renders.
            viewModel.stateFlow.mutate { copy(isAddScreen = true) }
            SetLocationView(viewModel, navController)
        }
    }
}
