/*
 * Builds the confirmation screen shown after a profile is created: a titled scaffold with a
 * success label, a check-your-email section and a sticky Done button.
 * ProfileCreatedConfirmationScreen passes validAccountInfo and the store callback to
 * ProfileCreatedContent. When the flag is false, that content adds a find-your-store card. A
 * NavController extension navigates while clearing the back stack, and the previews render both
 * flag states.
 */
package com.evdarex.pro.registration

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.evdarex.base.compose.ElevatedContainerWithPrimaryButton
import com.evdarex.base.compose.PlusTheme

@Composable
fun ProfileCreatedConfirmationScreen(
    validAccountInfo: Boolean,
    onDoneClick: () -> Unit = {},
    navigateToStoreModal: () -> Unit = {}
) {
    ConfirmationViews.ConfirmationScaffold(
        titleRes = R.string.register_for_pro,
        contentView = { ProfileCreatedContent(validAccountInfo, navigateToStoreModal) },
        stickyFooter = {
            ElevatedContainerWithPrimaryButton(
                label = stringResource(id = R.string.done),
                isEnabled = true,
                onContinueClick = onDoneClick
            )
        }
    )
}

@Composable
private fun ProfileCreatedContent(
    validAccountInfo: Boolean,
    navigateToStoreModal: () -> Unit
) {
    ConfirmationViews.ConfirmationLabel(
        R.drawable.ic_success,
        "success checkmark",
        R.string.profile_created
    )
    // The two dividers bracket the email section, so it reads as a separate band between the label
    // and any store card.
    Divider(color = PlusTheme.plusColors.border)
    CheckEmailSection()
    Divider(color = PlusTheme.plusColors.border)
    // Only an invalid account adds the 8 dp spacer and the store card, whose action calls
    // navigateToStoreModal; a valid one ends the screen after the second divider.
    if (!validAccountInfo) {
        Spacer(modifier = Modifier.height(8.dp))
        NeedToCreateAccountSection(navigateToStoreModal)
    }
}

@Composable
private fun CheckEmailSection() {
    // Only top padding is set, so the two texts sit flush at the sides and bottom on the onPrimary
    // background.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(PlusTheme.colors.onPrimary)
            .padding(top = 24.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        ConfirmationViews.ConfirmationText(
            textRes = R.string.check_your_email,
            textColor = PlusTheme.plusColors.darkGray,
            fontWeight = FontWeight.SemiBold
        )
        ConfirmationViews.ConfirmationText(
            textRes = R.string.link_an_account_message,
            textColor = PlusTheme.plusColors.greyText,
            textAlign = TextAlign.Center
        )
    }
}

@Composable
private fun NeedToCreateAccountSection(
    navigateToStoreModal: () -> Unit
) {
    FindYourStoreCard(
        titleTextId = R.string.need_to_create,
        detailTextId = R.string.visit_your_nearest,
        onStoresView = navigateToStoreModal
    )
}

fun NavController.navigateAndClearBackstack(route: String) {
    navigate(route) {
        // Popping up to destination id 0 inclusively is the usual Navigation idiom to empty the
        // stack, so after navigating to route, Back cannot return to earlier screens.
        popUpTo(0) { inclusive = true }
    }
}

// region PREVIEW
@Preview
@Composable
fun PreviewCreateConfirmationScreenView() {
    ProfileCreatedConfirmationScreen(true)
}

@Preview
@Composable
fun PreviewCreateConfirmationIncompleteScreenView() {
    ProfileCreatedConfirmationScreen(false)
}

/**
 * Renders the same incomplete state with the Pixel 3 XL device profile.
 */
@Preview(device = Devices.PIXEL_3_XL)
@Composable
fun PreviewCreateConfirmationIncompleteScreenViewSmallDevice() {
    ProfileCreatedConfirmationScreen(false)
}
// endregion
