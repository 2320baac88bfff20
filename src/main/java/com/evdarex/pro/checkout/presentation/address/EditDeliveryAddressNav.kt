/*
 * Adds the edit-delivery-address screen to a Compose navigation graph and opens it. A caller with
 * only a Context passes the route to openCheckoutComposeView. A caller with a NavController
 * navigates to the route, which resolves only after create has registered it. When the destination
 * is shown, it gets its view model from CheckoutComponent and collects the view model's state. It
 * calls loadFields on ON_RESUME and then renders EditDeliveryAddressScreen.
 */
package com.evdarex.pro.checkout.presentation.address

import android.content.Context
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import com.evdarex.base.compose.PlusTheme
import com.evdarex.base.compose.UpdateWithLifecycle
import com.evdarex.base.ui.VMFactory
import com.evdarex.pro.checkout.CheckoutComponent
import com.evdarex.pro.checkout.openCheckoutComposeView
import com.evdarex.pro.di.Components

class EditDeliveryAddressNav {
    companion object {
        const val ROUTE = "editDeliveryAddress"

        fun open(context: Context) {
            context.openCheckoutComposeView(ROUTE)
        }

        fun open(navController: NavController) {
            navController.navigate(
                route = ROUTE
            )
        }

        fun create(navGraphBuilder: NavGraphBuilder, navController: NavController) {
            navGraphBuilder.composable(
                route = ROUTE
            ) {

                PlusTheme {
                    // The producer is a lambda, so the component builds a view model only when the
                    // factory needs a new instance, or when there is no store owner to hold one.
                    val viewModelProducer: Context.() -> EditDeliveryAddressViewModel = {
                        Components.get(CheckoutComponent::class.java).editDeliveryAddressViewModel()
                    }
                    // The context is read here because composition locals can only be read during
                    // composition, and the factory lambda may run later.
                    val context = LocalContext.current
                    // Take the view model from the current store owner, or build it directly when there is none
                    val viewModel = LocalViewModelStoreOwner.current?.let { owner ->
                        ViewModelLazy(
                            EditDeliveryAddressViewModel::class,
                            { owner.viewModelStore },
                            { VMFactory { viewModelProducer(context) } }
                        ).value
                    } ?: viewModelProducer(context)

                    val state by viewModel.stateFlow.collectAsState()
                    // UpdateWithLifecycle ties the reload to the ON_RESUME event rather than to
                    // the first composition.
                    UpdateWithLifecycle(Lifecycle.Event.ON_RESUME) {
                        viewModel.loadFields()
                    }

                    EditDeliveryAddressScreen(state, viewModel, navController)
                }
            }

        }
    }
}
