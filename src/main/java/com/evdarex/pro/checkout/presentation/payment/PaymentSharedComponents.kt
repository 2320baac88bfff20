/*
 * Composables that turn a payment-method section state into its on-screen account details.
 * AccountDisplayInfoBase puts the payment image beside DisplayAccountDetailsBase.
 * DisplayAccountDetailsBase resolves the state's text lines and passes them, with theme styles, to
 * StateDependentAccountDetails. That function draws BaseAccountDetails and adds an end-aligned
 * error icon only when the state reports NO_PAYMENTS_AVAILABLE.
 */
package com.evdarex.pro.checkout.presentation.payment

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import com.evdarex.base.compose.PlusTheme
import com.evdarex.pro.checkout.R

@Composable
fun DisplayAccountDetailsBase(
    state: PaymentMethodSectionViewModel.State,
    titleColor: Color
) {
    // The caller's titleColor replaces the theme h6 color here, unlike the primary-colored default
    // in StateDependentAccountDetails.
    val labelStyle = PlusTheme.typography.h6.copy(color = titleColor)
    val subLabelStyle = PlusTheme.typography.body1.copy(color = PlusTheme.plusColors.materialColors.onSurface)

    // Each line pairs a string resource id with a collection of format arguments, which
    // toTypedArray turns into an array so it can be spread into the vararg.
    val line1String = stringResource(id = state.line1.first, *state.line1.second.toTypedArray())
    val line2String = state.line2?.let { stringResource(id = it.first, *it.second.toTypedArray()) }
    val line3String = state.line3?.let { stringResource(id = it.first, *it.second.toTypedArray()) }

    StateDependentAccountDetails(
        line1String,
        line2String,
        line3String,
        state,
        labelStyle,
        subLabelStyle
    )
}

@Composable
fun StateDependentAccountDetails(
    line1String: String,
    line2String: String?,
    line3String: String?,
    state: PaymentMethodSectionViewModel.State?,
    labelStyle: TextStyle = PlusTheme.typography.h6.copy(color = PlusTheme.plusColors.materialColors.primary),
    subLabelStyle: TextStyle = PlusTheme.typography.body1.copy(color = PlusTheme.plusColors.materialColors.onSurface)
) {
    BaseAccountDetails(
        line1String,
        line2String,
        line3String,
        labelStyle,
        subLabelStyle
    )

    // A null state, or any other error, draws only the text.
    if (state?.error == PaymentMethodModelError.NO_PAYMENTS_AVAILABLE) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The weighted spacer fills the width the row has left, which pushes the icon to the
            // end edge.
            Spacer(modifier = Modifier.weight(1.0f))

            Image(
                painter = painterResource(id = R.drawable.ic_error),
                contentDescription = null
            )
        }
    }
}

@Composable
fun AccountDisplayInfoBase(
    state: PaymentMethodSectionViewModel.State,
    titleColor: Color
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The image slot takes 20% of the row width, and the 16dp padding sits inside it. In a
        // 400dp row the slot is 80dp and the image fits in 64dp, leaving the rest for the details.
        Image(
            painter = painterResource(id = state.paymentModel.imageResource),
            contentDescription = "",
            modifier = Modifier
                .fillMaxWidth(0.2f)
                .padding(end = 16.dp)
                .align(Alignment.CenterVertically),
            contentScale = ContentScale.Fit
        )
        DisplayAccountDetailsBase(state, titleColor)
    }
}
