/*
 * Renders the order-confirmation block that tells the shopper where the confirmation email was
 * sent: an envelope icon beside a sentence with the address set in semibold. The whole block sits
 * on the surface colour at full width, and the text carries maskPii. A preview composable wraps it
 * in PlusTheme with a sample address so the theme colours and typography it reads are available.
 */
package com.evdarex.pro.checkout.presentation.orderconfirmation

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.evdarex.base.compose.PlusTheme
import com.evdarex.base.compose.spanAndAnnotate
import com.evdarex.pro.checkout.R
import com.evdarex.utils.maskPii

/**
 * The address is shown exactly as passed; nothing here formats or checks it.
 */
@Composable
fun OrderEmailConfirmation(orderEmailAddress: String) {
    // The background is applied to the full-width Column, while the 16dp horizontal inset sits on
    // the inner Row, so the colour reaches the edges and only the content is indented.
    Column(
        modifier = Modifier
            .background(color = PlusTheme.plusColors.materialColors.surface)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Top alignment, together with the equal 24dp top padding on the icon and the text, lines
        // the icon up with the first line of a sentence that may wrap.
        Row(
            modifier = Modifier.padding(horizontal = 16.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            // The null contentDescription leaves the icon unlabelled, so the sentence alone
            // carries the meaning.
            Icon(
                painter = painterResource(id = R.drawable.ic_email_envelope),
                contentDescription = null,
                modifier = Modifier.padding(top = 24.dp),
                tint = PlusTheme.colors.primary
            )
            // The address is both formatted into the sentence and passed as substring, so the
            // semibold span lands on it; both must use the same string. The whole Text carries
            // maskPii because the address sits inside the sentence rather than in its own element.
            Text(
                text = spanAndAnnotate(
                    body = AnnotatedString(
                        stringResource(
                            id = R.string.email_order_confirmation,
                            orderEmailAddress
                        )
                    ),
                    substring = orderEmailAddress,
                    style = SpanStyle(fontWeight = FontWeight.SemiBold),
                ),
                modifier = Modifier
                    .padding(start = 4.dp, top = 24.dp, bottom = 24.dp)
                    .maskPii(),
                style = PlusTheme.typography.body1.copy(color = PlusTheme.plusColors.greyText)
            )
        }
    }
}

@Preview
@Composable
fun PreviewOrderEmailConfirmation() {
    PlusTheme {
        // The sample address is not real personal data.
        OrderEmailConfirmation("customer@mail.example")
    }
}
