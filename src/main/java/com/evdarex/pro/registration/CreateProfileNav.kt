/*
 * Adds the create-profile screen to the registration navigation graph and lets other screens
 * navigate to it. create registers a composable under the "createProfile" route that obtains a
 * CreateProfileViewModel, collects its state flow and passes the view's callbacks to the view
 * model or to other Nav objects. After a submit it moves to contact info or to email/password. The
 * companion's open pushes the same route that create registered.
 */
package com.evdarex.pro.registration

import android.content.Context
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import com.evdarex.base.compose.PlusTheme
import com.evdarex.base.ui.VMFactory
import com.evdarex.pro.di.AppScope
import com.evdarex.pro.di.Components
import com.evdarex.pro.di.ContributesEntryPoint
import com.evdarex.pro.di.tryInvoke
import com.squareup.anvil.annotations.ContributesMultibinding
import javax.inject.Inject
import kotlin.reflect.full.cast

/**
 * Contributed to the AppScope multibinding of RegistrationNav.Factory; the constructor takes no
 * dependencies.
 */
@ContributesMultibinding(AppScope::class)
class CreateProfileNav @Inject constructor() : RegistrationNav.Factory {

    override fun create(builder: NavGraphBuilder, navController: NavController) {
        builder.composable(route) {
            PlusTheme {
                // Resolves the view model through its generated "<ViewModel>_EntryPointComponent"
                val viewModelProducer: Context.() -> CreateProfileViewModel = {
                    tryInvoke(
                        "Not found. Be sure ${CreateProfileViewModel::class.qualifiedName} is annotated with ${ContributesEntryPoint::class.simpleName}"
                    ) {
                        // Reflective lookup, e.g. class
                        // "com.evdarex.pro.registration.CreateProfileViewModel_EntryPointComponent"
                        // and method "entryPointCreateProfileViewModel", called on the
                        // Components.get result after it is cast to that component type.
                        val component = Class.forName(CreateProfileViewModel::class.qualifiedName + "_EntryPointComponent").kotlin
                        component.java
                            .getMethod("entryPoint" + CreateProfileViewModel::class.simpleName)
                            .invoke(component.cast(Components.get(Any::class.java))) as CreateProfileViewModel
                    }
                }
                val context = LocalContext.current
                // With a ViewModelStoreOwner, ViewModelLazy keeps one instance in the owner's
                // store and reuses it on later compositions; without an owner, the producer builds
                // a new instance each time this block runs.
                val viewModel: CreateProfileViewModel = LocalViewModelStoreOwner.current?.let { owner ->
                    ViewModelLazy(
                        CreateProfileViewModel::class,
                        { owner.viewModelStore },
                        { VMFactory { viewModelProducer(context) } }
                    ).value
                } ?: viewModelProducer(context)

                // Delegated read: this composable recomposes whenever stateFlow emits a new value.
                val state by viewModel.stateFlow.collectAsState()
                CreateProfileView(
                    state = state,
                    onSelect = viewModel::onSelect,
                    onCancel = { ConfirmCancelDialogNav.open(navController) },
                    onLinkClick = viewModel::navigateToLoginScreen,
                    onButtonClick = {
                        viewModel.onSubmit {
                            // Reading the delegated state inside this callback gets the State's
                            // value when the callback runs, not the value captured at composition.
                            if (state.isSocialLogin) {
                                ContactInfoNav.open(navController)
                            } else {
                                EmailPasswordNav.open(navController)
                            }
                        }
                    },
                    onCheckboxClick = viewModel::onCheckboxClicked
                )
            }
        }
    }

    companion object {
        /**
         * The same route string both registers the destination and is navigated to by open.
         */
        private const val route = "createProfile"

        fun open(navController: NavController) {
            navController.navigate(route)
        }
    }
}
