/*
 * Registers two destinations that show ProfileCreatedConfirmationScreen, one for a complete
 * account and one for an incomplete one; they differ only in the validAccountInfo flag.
 * openComplete and openIncomplete go to these routes through navigateAndClearBackstack. The done
 * callback calls popElseFinish, and the store callback opens StoresViewNav.
 */
package com.evdarex.pro.registration

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import com.evdarex.base.ui.popElseFinish
import com.evdarex.pro.di.AppScope
import com.squareup.anvil.annotations.ContributesMultibinding
import javax.inject.Inject

@ContributesMultibinding(AppScope::class)
class ProfileCreatedConfirmationNav @Inject constructor() : RegistrationNav.Factory {
  override fun create(builder: NavGraphBuilder, navController: NavController) {
    // Both routes have to be registered here before openComplete or openIncomplete can navigate to
    // them.
    createProfileRoute(builder, navController, routeComplete, true)
    createProfileRoute(builder, navController, routeIncomplete, false)
  }

  companion object {
    private const val routeComplete = "profileCreatedScreen/complete"
    private const val routeIncomplete = "profileCreatedScreen/incomplete"

    private const val accountCompleteStatusKey = "complete"
    private const val accountIncompleteStatusKey = "incomplete"

    /**
     * The flag is fixed when the graph is built, so the route carries no arguments: for example,
     * routeIncomplete always shows the screen with validAccountInfo set to false.
     */
    private fun createProfileRoute(
      navGraphBuilder: NavGraphBuilder,
      navController: NavController,
      route: String,
      validAccountInfo: Boolean
    ) {
      navGraphBuilder.composable(route) {
        ProfileCreatedConfirmationScreen(
          validAccountInfo = validAccountInfo,
          onDoneClick = {
            navController.popElseFinish()
          },
          navigateToStoreModal = {
            StoresViewNav.open(navController)
          }
        )
      }
    }

    fun openComplete(navController: NavController) {
      navController.navigateAndClearBackstack(routeComplete)
    }

    fun openIncomplete(navController: NavController) {
      navController.navigateAndClearBackstack(routeIncomplete)
    }
  }
}
