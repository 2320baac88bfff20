/*
 * Adds the email-and-password registration step as a route in a navigation graph, and is
 * contributed to an app-scoped multibinding of registration nav factories. The composable gets its
 * view model from an entry point, collects its state flow and passes the screen's input callbacks
 * to view model methods. A launched effect keyed on status navigates to ContactInfoNav on
 * REGISTERED, or to SingInDialogNav's route on ALREADY_REGISTERED. Other screens reach this step
 * through open.
 */
package com.evdarex.pro.registration

import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import com.evdarex.base.compose.PlusTheme
import com.evdarex.base.ui.viewModel
import com.evdarex.pro.di.AppScope
import com.evdarex.pro.di.getEntryPoint
import com.squareup.anvil.annotations.ContributesMultibinding
import javax.inject.Inject

@ContributesMultibinding(AppScope::class)
class EmailPasswordNav @Inject constructor() : RegistrationNav.Factory {

    override fun create(builder: NavGraphBuilder, navController: NavController) {
        builder.composable(route) {
            val viewModel = viewModel { getEntryPoint<EmailPasswordViewModel>() }
            val state by viewModel.stateFlow.collectAsState()
            PlusTheme {
                EmailPasswordScreen(
                    state,
                    viewModel::onEmailInputChange,
                    viewModel::onPasswordInputChange,
                    viewModel::onConfirmPasswordInputChange,
                    viewModel::onCheckboxClick,
                    onCancel = { ConfirmCancelDialogNav.open(navController) },
                    onNext = viewModel::register
                )

                // Moves on to the next screen whenever the registration status changes
                LaunchedEffect(state.status) {
                    // The effect restarts only when status changes, so recompositions with an
                    // unchanged status do not navigate again, and any other status does nothing.
                    when {
                        state.status == EmailPasswordViewModel.Status.REGISTERED -> ContactInfoNav.open(navController)
                        state.status == EmailPasswordViewModel.Status.ALREADY_REGISTERED -> navController.navigate(SingInDialogNav.route)
                        else -> Unit
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Both the registered destination and open's target use this one constant, so the two
         * always match.
         */
        private const val route = "emailPassword"
        fun open(navController: NavController) = navController.navigate(route)
    }
}
