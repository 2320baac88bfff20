/*
 * Composable content that chooses between the incomplete-profile view and the login form. On each
 * composition it reads the persisted login flag from SharedPreferences and combines it with the
 * view model's UI state. The chosen container receives callback objects that forward either to the
 * view model or to the navigation lambdas passed in.
 */
package com.evdarex.pro.app.login

import android.content.Context
import android.content.SharedPreferences

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

internal class LoginScreenContent(
    private val userPreferences: SharedPreferences,
    private val state: LoginViewModel.UiModel,
    private val callCustomerService: () -> Unit,
    private val openFindYourStore: () -> Unit,
    private val viewModel: LoginViewModel,
    private val context: Context,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Both conditions must hold: with the incomplete-profile flag set but no stored logged-in
        // flag, the login form is shown. The preference is read directly, so a change to it alone
        // does not trigger recomposition.
        if (userPreferences.getBoolean("isUserLoggedIn", false) && state.isProUserIncompleteProfile) {
            // Keying remember on each lambda keeps the same wrapper instance across recompositions
            // until that lambda changes; the hide action is rebuilt on every composition.
            IncompleteProfileContainer(
                remember(callCustomerService) { CallCustomerServiceAction(callCustomerService) },
                remember(openFindYourStore) { OpenFindYourStoreAction(openFindYourStore) },
                HideIncompleteProfileAction(viewModel, context),
            )
        } else {
            LoginContainer(
                viewModel,
                state,
                SetUsernameAction(viewModel),
                SetPasswordAction(viewModel),
                AuthAndLoginAction(viewModel, context),
                AuthAndLoginWithTextAction(viewModel, context),
                ForgotPasswordAction(viewModel, context),
                SignUpAction(viewModel, context),
            )
        }
    }
}
