/*
 * Shows the screen confirming a linked account, built on ConfirmationScaffold with a title, a
 * content column and a sticky footer. The column stacks a success icon with a headline, a padded
 * divider, centred grey reminder text, another divider, and a weighted filler. The footer holds an
 * always-enabled Done button that calls the caller's onDoneClick. The preview renders the view
 * with its default no-op callback.
 */
package com.evdarex.pro.registration

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.evdarex.base.compose.ElevatedContainerWithPrimaryButton
import com.evdarex.base.compose.PlusTheme
import com.evdarex.pro.registration.ConfirmationViews.Companion.ConfirmationLabel
import com.evdarex.pro.registration.ConfirmationViews.Companion.ConfirmationScaffold
import com.evdarex.pro.registration.ConfirmationViews.Companion.ConfirmationText

/**
 * Declared on ColumnScope so the trailing Spacer can use weight, which means the scaffold's
 * contentView lambda must have a ColumnScope receiver.
 */
@Composable
private fun ColumnScope.LinkAccountConfirmationContent() {
    // The content description is a fixed literal, while the headline comes from a string resource.
    ConfirmationLabel(
        confirmationIconRes = R.drawable.ic_success,
        confirmationCheckIconContentDesc = "linked checkmark",
        mainTextRes = R.string.you_re_all_set,
    )
    // Only this divider has bottom padding, giving 24dp of space above the reminder text; the
    // second divider sits directly under it.
    Divider(
        modifier = Modifier.padding(bottom = 24.dp),
        color = PlusTheme.plusColors.border,
    )
    ConfirmationText(
        textRes = R.string.remember_to_link,
        textColor = PlusTheme.plusColors.greyText,
        textAlign = TextAlign.Center,
    )
    Divider(color = PlusTheme.plusColors.border)
    // Fills the remaining height below the text with the alternate surface colour
    Spacer(
        modifier = Modifier
            .background(PlusTheme.plusColors.alternateSurface)
            .weight(1f)
            .fillMaxWidth(),
    )
}

/**
 * onDoneClick defaults to an empty lambda, so callers such as the preview can omit it and Done
 * then does nothing.
 */
@Composable
fun LinkAccountConfirmationView(onDoneClick: () -> Unit = {}) {
    // The Done button is hard-wired as enabled, and its continue callback is onDoneClick itself.
    ConfirmationScaffold(
        titleRes = R.string.link_account_title,
        contentView = { LinkAccountConfirmationContent() },
        stickyFooter = {
            ElevatedContainerWithPrimaryButton(
                label = stringResource(id = R.string.done),
                isEnabled = true,
                onContinueClick = onDoneClick,
            )
        },
    )
}

@Composable
fun LinkAccountConfirmationPreview() {
    LinkAccountConfirmationView()
}
