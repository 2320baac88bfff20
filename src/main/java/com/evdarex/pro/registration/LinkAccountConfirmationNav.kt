/*
 * Contributes the link-account confirmation screen to AppScope as a RegistrationNav.Factory.
 * create registers a composable destination at route that shows LinkAccountConfirmationView, and
 * its done action calls popElseFinish. open navigates to the same route through
 * navigateAndClearBackstack.
 */
package com.evdarex.pro.registration

import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import com.evdarex.base.ui.popElseFinish
import com.evdarex.pro.di.AppScope
import com.squareup.anvil.annotations.ContributesMultibinding
import javax.inject.Inject

@ContributesMultibinding(AppScope::class)
class LinkAccountConfirmationNav @Inject constructor(
): RegistrationNav.Factory {

  override fun create(
    builder: NavGraphBuilder,
    navController: NavController,
  ) {
    builder.create(route) {
      LinkAccountConfirmationView(onDoneClick = { navController.popElseFinish() })
    }
  }

  companion object {
    const val route = "linkAccount/confirmed"

    /**
     * Wraps composable() so the given view lambda becomes the destination's content.
     */
    private fun NavGraphBuilder.create(
      route: String,
      composableViewFunction: @Composable () -> Unit,
    ) {
      composable(route) { composableViewFunction() }
    }

    fun open(navController: NavController) {
      navController.navigateAndClearBackstack(route)
    }
  }
}
