/*
 * Adds the cancel-registration dialog to the registration navigation graph and contributes this
 * factory to the app-scope set of RegistrationNav factories. The companion's open navigates to the
 * same route that create registers.
 */
package com.evdarex.pro.registration

import android.app.Activity
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.dialog
import com.evdarex.base.compose.PlusTheme
import com.evdarex.pro.di.AppScope
import com.squareup.anvil.annotations.ContributesMultibinding
import javax.inject.Inject

@ContributesMultibinding(AppScope::class)
class ConfirmCancelDialogNav @Inject constructor() : RegistrationNav.Factory {
  companion object {
    private const val route = "cancelDialog"
    fun open(navController: NavController) {
      navController.navigate(route)
    }
  }

  override fun create(builder: NavGraphBuilder, navController: NavController) {
    builder.dialog(route) {
      PlusTheme {
        // Go back pops only the dialog, while confirm finishes the whole Activity, which requires
        // the NavController's context to be an Activity or the cast throws.
        ConfirmCancelDialog(
            onDismiss = { navController.popBackStack() },
            onConfirm = { (navController.context as Activity).finish() })
      }
    }
  }
}
