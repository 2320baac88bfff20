/*
 * Adds the intro screen as a composable destination to the registration graph. The class is
 * contributed into a multibound set of factories, and each factory adds its own destination to the
 * shared builder. The screen collects its view model's state as Compose state. It wires the
 * cancel, next and stores actions to the open functions of other destinations.
 */
package com.evdarex.pro.registration

import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import com.evdarex.base.ui.viewModel
import com.evdarex.pro.di.AppScope
import com.evdarex.pro.di.getEntryPoint
import com.squareup.anvil.annotations.ContributesMultibinding
import javax.inject.Inject

/**
 * The start destination of the registration graph (RegistrationNav.defaultRoute).
 */
@ContributesMultibinding(AppScope::class)
class RegisterIntroNav @Inject constructor() : RegistrationNav.Factory {
    override fun create(builder: NavGraphBuilder, navController: NavController) {
        builder.composable(route) {
            // Obtains the view model through the entry-point lambda, scoped to this destination.
            val viewModel: RegisterIntroViewModel = viewModel { getEntryPoint() }
            // Recomposes the view on each stateFlow emission, so isSocialLogin always comes from
            // the latest state.
            val state by viewModel.stateFlow.collectAsState()
            RegisterIntroView(
                isSocialLogin = state.isSocialLogin,
                onCancel = { ConfirmCancelDialogNav.open(navController) },
                onNext = { CreateProfileNav.open(navController) },
                onStoresView = { StoresViewNav.open(navController) },
            )
        }
    }

    companion object {
        /**
         * Public and const, so other code can refer to this destination by its route string.
         */
        const val route = "registerIntro"

        fun open(navController: NavController) {
            navController.navigate(route)
        }
    }
}
