/*
 * Adds a dialog destination to the registration graph. The dialog either hands off to the login
 * navigation or pops itself off the back stack when dismissed. Anvil places it in the set that
 * RegistrationNav iterates.
 */
package com.evdarex.pro.registration

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.dialog
import com.evdarex.pro.di.AppScope
import com.evdarex.pro.registration.navigate.NavigateToLogin
import com.squareup.anvil.annotations.ContributesMultibinding
import javax.inject.Inject

@ContributesMultibinding(AppScope::class)
class SingInDialogNav @Inject constructor(
    private val navigateToLogin: NavigateToLogin
) : RegistrationNav.Factory {

    override fun create(
        builder: NavGraphBuilder,
        navController: NavController
    ) {
        builder.dialog(
            route
        ) {
            SignInHereDialog(
                navigateToLoginScreen = {
                    navigateToLogin()
                },
                onDismiss = {
                    navController.popBackStack()
                }
            )
        }
    }

    companion object {
        /**
         * this refers to the companion object here, so the route is the companion's qualified
         * class name, which ends in Companion.
         */
        val route = this::class.qualifiedName!!
    }
}
