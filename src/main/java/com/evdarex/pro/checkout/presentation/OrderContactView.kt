/*
 * Shows the checkout contact section, a card with the stored phone number, an edit action and an
 * error when the number lacks exactly ten digits. OrderContactView gets its view model from the
 * checkout component and asks it to reload the number on each resume. It collects the view model's
 * string state and passes it both to ContactContent for display and to the edit action.
 */
package com.evdarex.pro.checkout.presentation

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.Lifecycle
import com.evdarex.base.compose.ClickableSectionWithTitleAndCard
import com.evdarex.base.compose.PlusTheme
import com.evdarex.base.compose.UpdateWithLifecycle
import com.evdarex.base.ui.viewModel
import com.evdarex.pro.checkout.CheckoutComponent
import com.evdarex.pro.checkout.R
import com.evdarex.pro.di.Components

/**
 * Exact digit count required; a number with more or fewer digits both show the error.
 */
private const val PHONE_NUMBER_LENGTH = 10

@Composable
fun OrderContactView() {
    val context = LocalContext.current

    val viewModel = viewModel<OrderContactViewModel> {
        Components.get(CheckoutComponent::class.java).orderContactViewModel()
    }

    // Runs each time the lifecycle reaches ON_RESUME, so the number is re-read whenever the screen
    // returns to the foreground.
    UpdateWithLifecycle(Lifecycle.Event.ON_RESUME) {
        viewModel.loadPhoneNumber()
    }

    val state by viewModel.modelFlow.collectAsState()

    // Validate phone number. Only numbers count for validation
    val isValid = state.filter { char -> char.isDigit() }.length == PHONE_NUMBER_LENGTH

    // Example: "12-345-678-90" keeps 10 digits and shows no error, while an empty state has 0
    // digits and shows the message.
    val errorMessage = if (isValid) null else stringResource(R.string.phone_number_10_digits)

    PlusTheme {
        // The edit action gets the current state even when it is invalid, so a wrong number can
        // still be opened for editing.
        ClickableSectionWithTitleAndCard(
            title = stringResource(R.string.contact_information).uppercase(),
            ctaLabel = stringResource(id = R.string.edit),
            onCtaClicked = { openEditContactInfo(context, state) },
            cardContent = { ContactContent(state) },
            errorMessage = errorMessage
        )
    }
}

@Composable
fun ContactContent(content: String) {
    Column(modifier = Modifier.padding(horizontal = 16.dp)) {
        Text(
            text = stringResource(R.string.phone_number).uppercase(),
            modifier = Modifier.padding(top = 16.dp),
            style = PlusTheme.typography.subtitle2.copy(
                color = PlusTheme.colors.primary,
                letterSpacing = 1.sp,
            )
        )
        // Shows the raw state string with its formatting characters, which the digit check above
        // ignores.
        Text(
            text = content,
            modifier = Modifier.padding(top = 2.dp, bottom = 18.dp),
            style = PlusTheme.typography.body1.copy(color = PlusTheme.plusColors.greyText),
        )
    }
}
