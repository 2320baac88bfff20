/*
 * Registers the business info screen in the registration nav graph: Anvil adds it to the
 * RegistrationNav.Factory bindings, create adds its composable, and open navigates to it.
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
class BusinessInfoNav @Inject constructor() : RegistrationNav.Factory {
    override fun create(builder: NavGraphBuilder, navController: NavController) {
        builder.composable(route) {
            val viewModel = viewModel { getEntryPoint<BusinessInfoViewModel>() }
            BusinessInfoView(
                viewModel = viewModel,
                onCancel = { ConfirmCancelDialogNav.open(navController) },
                onNext = { AccountInfoNav.open(navController) },
            )
        }
    }

    companion object {
        const val route = "businessInfo"

        /**
         * Shares the route constant with create, keeping both ends in step.
         */
        fun open(navController: NavController) {
            navController.navigate(route)
        }
    }

}
