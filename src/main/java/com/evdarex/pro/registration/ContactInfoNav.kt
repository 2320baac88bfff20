/*
 * Adds the contact-info screen to the registration navigation graph and lets other screens open it
 * by route. Anvil puts it into a multibound set of RegistrationNav.Factory for AppScope, and
 * create registers a composable whose cancel action opens the confirm-cancel dialog and whose next
 * action moves to business info.
 */
package com.evdarex.pro.registration

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import com.evdarex.base.ui.viewModel
import com.evdarex.pro.di.AppScope
import com.evdarex.pro.di.getEntryPoint
import com.squareup.anvil.annotations.ContributesMultibinding
import javax.inject.Inject

@ContributesMultibinding(AppScope::class)
class ContactInfoNav @Inject constructor() : RegistrationNav.Factory {
    override fun create(builder: NavGraphBuilder, navController: NavController) {
        builder.composable(route) {
            val viewModel: ContactInfoViewModel = viewModel {
                getEntryPoint()
            }
            ContactInfoView(
                viewModel = viewModel,
                onCancel = {
                    ConfirmCancelDialogNav.open(navController)
                },
                onNext = {
                    BusinessInfoNav.open(navController)
                }
            )
        }
    }

    companion object {
        /**
         * The same string both registers the destination and is passed to navigate, so the two
         * always match.
         */
        const val route = "contactInfo"

        fun open(navController: NavController) {
            navController.navigate(route)
        }
    }
}
