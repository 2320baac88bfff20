/*
 * Adds a dialog destination to the registration graph, drawn inside PlusTheme. Skipping moves to
 * the confirmation in its incomplete form. Going back pops the dialog, which returns to whichever
 * destination opened it.
 */
package com.evdarex.pro.registration

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.dialog
import com.evdarex.base.compose.PlusTheme
import com.evdarex.pro.di.AppScope
import com.squareup.anvil.annotations.ContributesMultibinding
import javax.inject.Inject

/**
 * Skipping the account information leaves the profile created but incomplete.
 */
@ContributesMultibinding(AppScope::class)
class SkipAccountDialogNav @Inject constructor() : RegistrationNav.Factory {
    override fun create(builder: NavGraphBuilder, navController: NavController) {
        builder.dialog(route) {
            PlusTheme {
                SkipAccountInformationDialog(
                    onSkipClicked = { ProfileCreatedConfirmationNav.openIncomplete(navController) },
                    onGoBackClicked = { navController.popBackStack() },
                )
            }
        }
    }

    companion object {
        /**
         * Private, so code outside this class reaches the dialog only through open().
         */
        private const val route = "skipAccountDialog"

        fun open(navController: NavController) {
            navController.navigate(route)
        }
    }
}
