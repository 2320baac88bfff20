/*
 * Holds the contact-phone screen of the checkout compose host. openEditContactInfo opens it by
 * route. createEditContactInformation registers that route, gets EditContactInfoViewModel from
 * CheckoutComponent, turns its state flow into Compose state and wires the field and the Save
 * button to it. EditContactInformationView only draws the state and reports edits and taps through
 * its two callbacks.
 */
package com.evdarex.pro.checkout.presentation

import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import com.evdarex.base.compose.ActivityBackButton
import com.evdarex.base.compose.FooterColumn
import com.evdarex.base.compose.PlusTextField
import com.evdarex.base.compose.PrimaryTextButton
import com.evdarex.base.compose.TopBarTitle
import com.evdarex.base.ui.mutate
import com.evdarex.base.ui.popElseFinish
import com.evdarex.base.ui.viewModel
import com.evdarex.pro.checkout.CheckoutComponent
import com.evdarex.pro.checkout.R
import com.evdarex.pro.checkout.openCheckoutComposeView
import com.evdarex.pro.di.Components

/**
 * The opener and the graph registration have to use the same string, or the navigation finds no
 * destination.
 */
private const val EDIT_CONTACT_INFORMATION_ROUTE = "editContactInformation"

/**
 * Opens the contact-phone editor in the checkout host. The screen loads the number itself from the
 * current user, so [phoneNumber] is not passed on.
 */
fun openEditContactInfo(context: Context, @Suppress("UNUSED_PARAMETER") phoneNumber: String) {
    context.openCheckoutComposeView(EDIT_CONTACT_INFORMATION_ROUTE)
}

/**
 * Registers the contact-phone editor: one phone field; Save writes the number to the current user
 * through [EditContactInfoViewModel] and leaves the screen.
 */
fun createEditContactInformation(navGraphBuilder: NavGraphBuilder, navController: NavController) {
    navGraphBuilder.composable(EDIT_CONTACT_INFORMATION_ROUTE) {
        // The factory lambda gets the view model from CheckoutComponent through Components.
        val viewModel = viewModel<EditContactInfoViewModel> {
            Components.get(CheckoutComponent::class.java).contactInformationViewModel()
        }
        // Each new state the flow emits recomposes the view.
        val state by viewModel.stateFlow.collectAsState()
        EditContactInformationView(
            state = state,
            onTextChange = { text -> viewModel.stateFlow.mutate { copy(text = text, isInputChanged = true) } },
            onSave = {
                viewModel.save()
                navController.popElseFinish()
            },
        )
    }
}

@Composable
fun EditContactInformationView(
    state: EditContactInfoViewModel.State,
    onTextChange: (String) -> Unit = {},
    onSave: () -> Unit = {},
) {
    Column(modifier = Modifier.fillMaxHeight()) {
        TopAppBar(
            title = { TopBarTitle(title = stringResource(R.string.contact_information)) },
            navigationIcon = { ActivityBackButton() },
        )
        // weight(1f) makes the field area take the free height, which keeps the footer button at
        // the bottom.
        Column(modifier = Modifier.padding(16.dp).weight(1f)) {
            PlusTextField(
                text = state.text,
                hint = stringResource(R.string.phone_number),
                isError = state.isInputChanged && !state.isValid,
                footerText = stringResource(R.string.phone_number_10_digits),
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone),
                onTextChange = onTextChange,
            )
        }
        FooterColumn {
            // Save stays disabled while the number is invalid, so onSave only runs with a valid
            // state.
            PrimaryTextButton(text = stringResource(R.string.save), enabled = state.isValid, onClick = onSave)
        }
    }
}
