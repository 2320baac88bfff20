/*
 * Adds the "linkAccount" destination to the registration navigation graph and shows
 * AccountInfoScreen there. Anvil contributes it to the AppScope set of RegistrationNav.Factory.
 * The AccountInfoViewModel is found by reflection on an entry point component taken from
 * Components, and showLinkAccountScreen is called on it. The screen's confirmation callback opens
 * LinkAccountConfirmationNav.
 */
package com.evdarex.pro.registration

import android.content.Context
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import com.evdarex.base.ui.VMFactory
import com.evdarex.pro.di.AppScope
import com.evdarex.pro.di.ContributesEntryPoint
import com.evdarex.pro.di.Components
import com.evdarex.pro.di.tryInvoke
import com.squareup.anvil.annotations.ContributesMultibinding
import javax.inject.Inject
import kotlin.reflect.full.cast

@ContributesMultibinding(AppScope::class)
class LinkAccountNav @Inject constructor() : RegistrationNav.Factory {
  override fun create(builder: NavGraphBuilder, navController: NavController) {
    builder.composable(route) {
      // An extension lambda, so it runs against whatever Context is in scope; each call builds a
      // new model, and tryInvoke gets a message naming the ContributesEntryPoint annotation the
      // lookup relies on.
      val producer: Context.() -> AccountInfoViewModel = {
        val model = tryInvoke(
          "Not found. Be sure ${AccountInfoViewModel::class.qualifiedName} is annotated with " +
            ContributesEntryPoint::class.simpleName
        ) {
          // Looks up the generated entry point component for the view model
          val componentClass =
            Class.forName("${AccountInfoViewModel::class.qualifiedName}_EntryPointComponent").kotlin
          // The cast from kotlin.reflect.full throws ClassCastException if the object from
          // Components is not an instance of the entry point component.
          val component = componentClass.cast(Components.get(Any::class.java))
          // The accessor is named "entryPoint" plus the simple class name, so here it is
          // entryPointAccountInfoViewModel.
          componentClass.java
            .getMethod("entryPoint" + AccountInfoViewModel::class.simpleName)
            .invoke(component) as AccountInfoViewModel
        }
        model.showLinkAccountScreen()
        model
      }
      val context = LocalContext.current
      // With a store owner, ViewModelLazy returns the model already held in that ViewModelStore or
      // builds one through VMFactory, so it outlives recomposition; without an owner, a new model
      // is produced directly.
      val viewModel = LocalViewModelStoreOwner.current?.let { owner ->
        ViewModelLazy(
          AccountInfoViewModel::class,
          { owner.viewModelStore },
          { VMFactory { context.producer() } },
        ).value
      } ?: context.producer()
      AccountInfoScreen(
        viewModel = viewModel,
        openConfirmationScreen = { LinkAccountConfirmationNav.open(navController) },
      )
    }
  }

  companion object {
    /**
     * The same route string is used both to register the destination and by open.
     */
    const val route = "linkAccount"

    fun open(navController: NavController) {
      navController.navigate(route)
    }
  }
}
