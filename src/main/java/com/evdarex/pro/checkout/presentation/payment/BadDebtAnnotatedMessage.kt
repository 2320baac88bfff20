/*
 * Renders the bad-debt notice as error-coloured text with a fixed phone number inside it that is
 * styled and tagged, so tapping the number passes it to a dialer supplied by the caller.
 * BadDebtAnnotatedMessage formats the localized message and hands it to createAnnotatedString,
 * which marks the number's span. Taps are resolved by looking up the PHONE tag at the tapped
 * offset.
 */
package com.evdarex.pro.checkout.presentation.payment

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.ClickableText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.unit.dp
import com.evdarex.base.compose.PlusTheme
import com.evdarex.pro.checkout.R

@Composable
fun BadDebtAnnotatedMessage(accountName: String, dialPhoneNumber: (String) -> Unit) {
    val badDebtMessage =
        stringResource(id = R.string.bad_debt_messaging, accountName)
    // The separators are en dashes, so the localized message must contain this exact character
    // sequence for the number to be found and made tappable.
    val phoneNumber = "1\u2013555\u2013010\u20130100"
    val annotatedString = createAnnotatedString(badDebtMessage, phoneNumber)
    val textStyle = PlusTheme.typography.body2
        .copy(color = PlusTheme.plusColors.materialColors.error)

    ClickableText(
        text = annotatedString,
        modifier = Modifier
            .padding(12.dp),
        style = textStyle,
        onClick = { offset ->
            annotatedString.getStringAnnotations("PHONE", offset, offset)
                .firstOrNull()?.let { phoneNumberAnnotation ->
                    dialPhoneNumber(phoneNumberAnnotation.item)
                }
        },
    )
}

@Composable
fun createAnnotatedString(message: String, phoneNumber: String): AnnotatedString {
    return buildAnnotatedString {
        append(message)
        // If the number is absent, indexOf returns -1 and the guard below skips both the style and
        // the tag, which leaves plain text.
        val startIndex = message.indexOf(phoneNumber)
        val endIndex = startIndex + phoneNumber.length

        if (startIndex >= 0) {
            addStyle(
                style = SpanStyle(color = PlusTheme.plusColors.materialColors.error),
                start = startIndex,
                end = endIndex,
            )
            addStringAnnotation(
                tag = "PHONE",
                annotation = phoneNumber,
                start = startIndex,
                end = endIndex,
            )
        }
    }
}
