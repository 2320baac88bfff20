/*
 * Registers the account-info screen in the registration navigation graph and renders it. The
 * factory adds a composable destination at the accountInfo route. That destination gets an
 * AccountInfoViewModel through getEntryPoint and maps each screen callback to navigation toward
 * another registration destination. AccountInfoScreen then collects the view model's state flow
 * and passes that state, the view model handlers and the navigation lambdas into AccountInfoView.
 */
package com.evdarex.pro.registration

import androidx.activity.compose.BackHandler
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import com.evdarex.base.ui.viewModel
import com.evdarex.pro.di.AppScope
import com.evdarex.pro.di.getEntryPoint
import com.squareup.anvil.annotations.ContributesMultibinding
import javax.inject.Inject
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import com.evdarex.base.compose.PlusTheme

/**
 * Contributed in the app scope as a multibinding of RegistrationNav.Factory.
 */
@ContributesMultibinding(AppScope::class)
class AccountInfoNav @Inject constructor() : RegistrationNav.Factory {
    override fun create(
        builder: NavGraphBuilder,
        navController: NavController,
    ) = builder.composable(route) {
        // The screen is announced only when the view model is first created
        val viewModel: AccountInfoViewModel = viewModel {
            getEntryPoint<AccountInfoViewModel>().apply { showAccountInfoScreen() }
        }

        // Back presses are always intercepted here and only move up one destination through
        // navigateUp.
        BackHandler(true) { navController.navigateUp() }

        AccountInfoScreen(
            viewModel = viewModel,
            openCancelDialog = { ConfirmCancelDialogNav.open(navController) },
            openStoreView = { StoresViewNav.open(navController) },
            openConfirmationScreen = { ProfileCreatedConfirmationNav.openComplete(navController) },
            openSkipDialog = { SkipAccountDialogNav.open(navController) }
        )
    }

    companion object {
        const val route = "accountInfo"

        /**
         * Navigates to the same route that create registers.
         */
        fun open(navController: NavController) {
            navController.navigate(route)
        }
    }
}


@Composable
fun AccountInfoScreen(
    viewModel: AccountInfoViewModel,
    openCancelDialog: () -> Unit = {},
    openStoreView: () -> Unit = {},
    openConfirmationScreen: () -> Unit = {},
    openSkipDialog: () -> Unit = {}
) {
    // Recomposes whenever the view model emits a new state.
    val state by viewModel.stateFlow.collectAsState()
    PlusTheme {
        // Two callback slots both call onComplete, passing the confirmation-screen navigation as
        // its callback.
        AccountInfoView(
            state,
            viewModel::onAccountNumberChanged,
            viewModel::onInvoiceNumberChanged,
            viewModel::onInvoiceAmountChanged,
            viewModel::onInvoiceDateEntered,
            openCancelDialog,
            openStoreView,
            viewModel::onBusinessAddressSelected,
            viewModel::onAddressInputChanged,
            { viewModel.onComplete { openConfirmationScreen() } },
            openSkipDialog,
            { viewModel.onComplete { openConfirmationScreen() } },
            viewModel::onDatePickerDismissed
        )
    }
}
