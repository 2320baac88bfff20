/*
 * Registers the "set_location" destination in the checkout navigation graph and shows
 * SetLocationView with its view model. The view model is built by reflection. It loads a class
 * named after the view model with an "_EntryPointComponent" suffix, casts the object from
 * Components.get to that class, and invokes its entry point method. The lookup runs inside
 * tryInvoke, whose message names the annotation the view model needs. When a ViewModelStoreOwner
 * exists, the instance is kept in that owner's store. Otherwise a new one is produced on each
 * call.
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
import com.evdarex.pro.checkout.CheckoutNav
import com.evdarex.pro.di.Components
import com.evdarex.pro.di.ContributesEntryPoint
import com.evdarex.pro.di.tryInvoke
import kotlin.reflect.cast

internal class SetLocationNav : CheckoutNav {

    override val route = "set_location"

    override fun create(
        navGraphBuilder: NavGraphBuilder,
        navController: NavController
    ) {
        navGraphBuilder.composable(route) {
            // Resolves the view model through its generated entry point component
            val producer: Context.() -> SetLocationViewModel = {
                tryInvoke(
                    "Not found. Be sure ${SetLocationViewModel::class.qualifiedName} is annotated with " +
                        "${ContributesEntryPoint::class.simpleName}"
                ) {
                    // The lookup relies on exact naming, so renaming the view model class changes
                    // the class name searched for.
                    val entryPointClass =
                        Class.forName("${SetLocationViewModel::class.qualifiedName}_EntryPointComponent").kotlin
                    // KClass.cast throws ClassCastException if the returned component is not an
                    // instance of the entry point class.
                    val component = entryPointClass.cast(Components.get(Any::class.java))
                    // The method called is named "entryPointSetLocationViewModel".
                    entryPointClass.java
                        .getMethod("entryPoint${SetLocationViewModel::class.simpleName}")
                        .invoke(component) as SetLocationViewModel
                }
            }
            // The context is read during composition so the factory lambda can still call producer
            // later.
            val context = LocalContext.current
            val owner = LocalViewModelStoreOwner.current
            // ViewModelLazy returns any instance already in the store for this class, so the
            // factory runs only on first access.
            val viewModel = owner?.let { storeOwner ->
                ViewModelLazy(
                    SetLocationViewModel::class,
                    { storeOwner.viewModelStore },
                    { VMFactory { context.producer() } }
                ).value
            } ?: context.producer()
            SetLocationView(
                viewModel = viewModel,
                navController = navController
            )
        }
    }
}
