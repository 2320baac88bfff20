package com.evdarex.base.compose

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * A red bordered dialog per the Plus Design System with error level primary action.
 */
@Composable
fun BorderedErrorDialog(
    title: String,
    contentText: String,
    buttonText1: String, // Primary Button
    buttonText2: String? = null, // Secondary Button
    buttonText3: String? = null, // 3rd Button
    onPrimaryButtonClicked: () -> Unit = {},
    onSecondaryButtonClicked: () -> Unit = {},
    onTextButtonClicked: () -> Unit = {},
    onDismiss: () -> Unit = {},
) {
    PlusTheme {
        PlusDialog(
            modifier = Modifier.border(3.dp, PlusTheme.colors.error),
            title = title,
            titleStyle = PlusTheme.typography.h2.copy(color = PlusTheme.colors.primary),
            buttons = {
                RedBorderedDialogButtons(
                    buttonText1 = buttonText1,
                    buttonText2 = buttonText2,
                    buttonText3 = buttonText3,
                    onPrimaryButtonClicked = onPrimaryButtonClicked,
                    onSecondaryButtonClicked = onSecondaryButtonClicked,
                    onTextButtonClicked = onTextButtonClicked
                )
            },
            onDismiss = onDismiss,
            content = {
                BorderedErrorDialogContent(contentText = contentText)
            }
        )
    }
}

/**
 * The body text of a [BorderedErrorDialog].
 */
@Composable
private fun BorderedErrorDialogContent(contentText: String) {
    Text(contentText, style = PlusTheme.typography.body1.copy(color = PlusTheme.colors.onBackground))
}

/**
 * Stacks the primary button with the optional second primary button and the optional text button.
 * The bottom padding goes to whichever primary button is last before the text button.
 */
@Composable
fun RedBorderedDialogButtons(
    modifier: Modifier = Modifier,
    buttonText1: String,
    buttonText2: String? = null,
    buttonText3: String? = null,
    onPrimaryButtonClicked: () -> Unit,
    onSecondaryButtonClicked: () -> Unit = {},
    onTextButtonClicked: () -> Unit = {},
) {
    Column {
        // The caller's modifier is applied to both primary buttons but not to the text button.
        // This button gets 16dp bottom padding only when there is no second primary button, even
        // if a text button follows.
        PrimaryTextButton(
            modifier = modifier.then(
                Modifier.padding(bottom = if (buttonText2 == null) 16.dp else 0.dp)
            ),
            text = buttonText1,
            onClick = onPrimaryButtonClicked
        )
        // The 8dp spacer separates the two primary buttons. The second button gets 16dp bottom
        // padding only when no text button follows it.
        if (buttonText2 != null) {
            Spacer(modifier = Modifier.height(8.dp))
            PrimaryTextButton(
                modifier = modifier.then(
                    Modifier.padding(bottom = if (buttonText3 == null) 16.dp else 0.dp)
                ),
                text = buttonText2,
                onClick = onSecondaryButtonClicked
            )
        }

        // The text button always uses a fixed 8dp padding on every side, whatever the other
        // buttons' padding is.
        if (buttonText3 != null) {
            SecondaryTextButton(
                modifier = Modifier.padding(8.dp),
                text = buttonText3,
                onClick = onTextButtonClicked
            )
        }
    }
}
/**
 * A red bordered modal with required content
 * @param content the composable content of body of the modal
 * @param buttons the composable buttons of the bottom of the modal
 */
@Composable
fun AddressValidationRedBorderedDialog(
    content: @Composable () -> Unit,
    buttons: @Composable () -> Unit,
) {
    PlusTheme {
        // Dismiss requests do nothing here, so closing this dialog depends on the caller's buttons
        // or state.
        PlusDialog(
            modifier = Modifier.border(3.dp, PlusTheme.colors.error),
            buttons = buttons,
            onDismiss = { },
            content = content
        )
    }
}

/**
 * A column layout that stacks two buttons on the bordered dialog
 * @param editAddressButton The composable top button
 * @param useAddressButton The composable bottom button
 */
@Composable
fun AddressValidationBorderedDialogButtons(
    editAddressButton: @Composable () -> Unit,
    useAddressButton: @Composable () -> Unit,
) {
    // Unlike RedBorderedDialogButtons, this adds only horizontal padding and no bottom padding.
    Column(
        modifier = Modifier.padding(horizontal = 24.dp)
    ) {
        // The edit button always sits above the use button, with a fixed 8dp gap between them.
        editAddressButton.invoke()
        Spacer(modifier = Modifier.height(8.dp))
        useAddressButton.invoke()
    }
}
