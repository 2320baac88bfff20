/*
 * Compose preview that renders the login container with a view model from the app component and a
 * fixed username and password, each flagged true. Every callback does nothing.
 */
package com.evdarex.pro.app.login

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import com.evdarex.base.ui.VMFactory
import com.evdarex.pro.di.appComponent

@Preview
@Composable
private fun LoginViewPreview() {
    val vmBuilder: (Context) -> LoginViewModel = {
        it.appComponent().loginViewModel()
    }
    val ctx = LocalContext.current
    val owner = LocalViewModelStoreOwner.current
    // Without a store owner the view model is built directly instead of being retained
    val viewModel: LoginViewModel = owner?.let {
        // ViewModelLazy returns the instance already held in the owner's store, so recompositions
        // reuse one LoginViewModel. VMFactory builds it only when the store has none.
        ViewModelLazy(
            LoginViewModel::class,
            { it.viewModelStore },
            { VMFactory { vmBuilder(ctx) } }
        ).value
    } ?: vmBuilder(ctx)
    val validAndPersistedCredentials = LoginViewModel.UiModel(
        LoginViewModel.CredentialInputModel("a@b.c", true),
        LoginViewModel.CredentialInputModel("password", true),
    )
    LoginContainer(
        viewModel,
        validAndPersistedCredentials,
        onUsernameChange = { },
        onPasswordChange = { },
        onCredentialSignInClicked = { },
        onSocialSignIn = { },
        onForgotPasswordClicked = { }
    )
}
