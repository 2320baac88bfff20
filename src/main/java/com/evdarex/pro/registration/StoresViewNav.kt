/*
 * Adds the stores screen to the registration navigation graph and offers a helper to open it.
 * Anvil puts this class into the AppScope set of RegistrationNav.Factory, so the graph builder
 * calls create, and open works only after that route is registered.
 */
package com.evdarex.pro.registration

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import com.evdarex.base.ui.StoresComposableProvider
import com.evdarex.pro.di.AppScope
import com.squareup.anvil.annotations.ContributesMultibinding
import javax.inject.Inject

@ContributesMultibinding(
    scope = AppScope::class
)
class StoresViewNav @Inject constructor(
    val storesComposableProvider: StoresComposableProvider
) : RegistrationNav.Factory {

    override fun create(builder: NavGraphBuilder, navController: NavController) {
        builder.composable(route) {
            // The provider builds the stores screen with its default arguments
            storesComposableProvider()()
        }
    }

    companion object {
        /**
         * Shared by create and open, so both always use the same route string.
         */
        private const val route = "storesView"

        fun open(
            navController: NavController
        ) {
            navController.navigate(route)
        }
    }
}
