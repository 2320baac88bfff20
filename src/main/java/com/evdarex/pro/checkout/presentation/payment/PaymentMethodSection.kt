/*
 * Draws the checkout payment-method section from a PaymentMethodSectionViewModel.State. When
 * payment is not required, a fixed "no payment needed" block replaces the card. Otherwise
 * PaymentMethodSection builds a titled card, and state.error picks its border colour, its CTA
 * callback, its footer error flag and its body. ComposeCardContent and PaymentMethodCardContent
 * pick the body in two steps: a service failure shows a retry card; otherwise a bad-debt notice,
 * an add-payment prompt or account info. No state is kept here; every value is recomputed from
 * state on each recomposition, and the callbacks are only passed down to the branch that uses
 * them.
 */
package com.evdarex.pro.checkout.presentation.payment

import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.evdarex.base.compose.BorderedErrorBox
import com.evdarex.base.compose.ClickableSectionWithTitleAndCard
import com.evdarex.base.compose.ErrorState
import com.evdarex.base.compose.GradientButton
import com.evdarex.base.compose.PlusTheme
import com.evdarex.pro.checkout.R
import com.evdarex.pro.checkout.presentation.payment.PaymentMethodModelError.BAD_DEBT
import com.evdarex.pro.checkout.presentation.payment.PaymentMethodModelError.NO_PAYMENTS_AVAILABLE
import com.evdarex.pro.checkout.presentation.payment.PaymentMethodModelError.SERVICE_FAILURE

/**
 * Share of the row's width given to the payment image in AddPaymentMethodContent;
 * fillMaxWidth(0.2F) gives the image 20% of the row, and its 16dp end padding falls inside that
 * 20%.
 */
const val PAYMENT_SECTION_IMAGE_WEIGHT = 0.2F

/**
 * All callbacks default to no-ops. When paymentIsRequired is false, none of them is used and state
 * is ignored.
 */
@Composable
fun PaymentMethodSection(
    state: PaymentMethodSectionViewModel.State,
    paymentIsRequired : Boolean = true,
    addPaymentMethod: () -> Unit = {},
    retryServices: () -> Unit = {},
    dialPhoneNumber: (phoneNumber: String) -> Unit = {},
    changePaymentMethod: () -> Unit = {},
) {
    when(paymentIsRequired) {
        true -> {
            val borderColor = determineBorderColor(state)
            val title = stringResource(state.title)
            // The label string is looked up only when state.ctaLabel holds a resource id;
            // otherwise null is passed on.
            val ctaLabel = state.ctaLabel?.let { stringResource(it) }
            val errorState = ComposeErrorState(state)

            ClickableSectionWithTitleAndCard(
                title = title,
                ctaLabel = ctaLabel,
                borderColor = borderColor,
                onCtaClicked = {
                    if (!state.loading) {
                        // Taps are dropped while state.loading is true, so neither add nor change
                        // fires during a pending load.
                        onCtaClickedAction(state, addPaymentMethod, changePaymentMethod)
                    }
                },
                errorState = errorState,
                cardContent = {
                    ComposeCardContent(
                        state = state,
                        retryServices = retryServices,
                        dialPhoneNumber = dialPhoneNumber
                    )
                }
            )
        }
        false -> NoPaymentRequired()
    }
}

@Composable
fun determineBorderColor(state: PaymentMethodSectionViewModel.State): Color {
    // Only BAD_DEBT and NO_PAYMENTS_AVAILABLE outline the card in the theme error colour;
    // SERVICE_FAILURE, NONE and any other value get a transparent border.
    return when (state.error) {
        BAD_DEBT -> PlusTheme.colors.error
        NO_PAYMENTS_AVAILABLE -> PlusTheme.colors.error
        else -> Color.Transparent
    }
}

/**
 * Not composable, so it can be called directly from the click lambda in PaymentMethodSection.
 */
fun onCtaClickedAction(
    state: PaymentMethodSectionViewModel.State,
    addPaymentMethod: () -> Unit,
    changePaymentMethod: () -> Unit,
) {
    // NO_PAYMENTS_AVAILABLE is the only case that adds a method; BAD_DEBT, SERVICE_FAILURE, NONE
    // and anything else go to changePaymentMethod.
    when (state.error) {
        NO_PAYMENTS_AVAILABLE -> {
            addPaymentMethod()
        }

        else -> {
            changePaymentMethod()
        }
    }
}


@Composable
fun ComposeCardContent(
    state: PaymentMethodSectionViewModel.State,
    retryServices: () -> Unit,
    dialPhoneNumber: (String) -> Unit,
) {
    // SERVICE_FAILURE replaces the whole card body with a retry prompt wired to retryServices;
    // every other error falls through to PaymentMethodCardContent, which branches again.
    when (state.error) {
        SERVICE_FAILURE -> {
            ErrorCardContent(retryServices)
        }

        else -> {
            PaymentMethodCardContent(
                state = state,
                dialPhoneNumber = dialPhoneNumber,
            )
        }
    }
}

/**
 * The footer text is always looked up, but isError decides whether it counts as an error.
 */
@Composable
fun ComposeErrorState(state: PaymentMethodSectionViewModel.State): ErrorState =
    ErrorState(
        footerText = stringResource(R.string.required_error_message),
        isError = when (state.error) {
            // The footer flags an error only once the user has tried to pay without a method. For
            // example, NO_PAYMENTS_AVAILABLE with agreeAndPayClicked false gives isError false,
            // and the same error with true gives isError true.
            NO_PAYMENTS_AVAILABLE -> {
                state.agreeAndPayClicked
            }

            else -> false
        }
    )

@Composable
private fun PaymentMethodCardContent(
    state: PaymentMethodSectionViewModel.State,
    dialPhoneNumber: (String) -> Unit = {},
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Called only from ComposeCardContent's non-SERVICE_FAILURE branch, so the else here
        // covers NONE and any other error value.
        when (state.error) {
            BAD_DEBT -> {
                BorderedErrorBoxForBadDebt(
                    state = state,
                    dialPhoneNumber = dialPhoneNumber
                )
            }

            NO_PAYMENTS_AVAILABLE -> {
                AddPaymentMethodContent(
                    state = state,
                )
            }

            else -> {
                AccountDisplayInfo(state)
            }
        }
    }
}

@Composable
private fun AccountDisplayInfo(
    state: PaymentMethodSectionViewModel.State,
) {
    // NONE shows the title in the primary colour and most other errors in the error colour.
    // NO_PAYMENTS_AVAILABLE has its own link-blue entry.
    val color = when (state.error) {
        NO_PAYMENTS_AVAILABLE -> PlusTheme.plusColors.hyperLinkBlue
        PaymentMethodModelError.NONE -> PlusTheme.plusColors.materialColors.primary
        else -> PlusTheme.plusColors.materialColors.error
    }
    AccountDisplayInfoBase(
        state = state,
        titleColor = color
    )
}

@Composable
private fun AddPaymentMethodContent(
    state: PaymentMethodSectionViewModel.State,
) {

    // The link-blue h6 style marks the title as the add-payment action reached through the CTA.
    val style = PlusTheme.typography.h6.copy(
        color = PlusTheme.plusColors.hyperLinkBlue
    )

    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // The picture comes from the payment model's imageResource, and the add-payment title
            // is reused as its content description.
            Image(
                painter = painterResource(state.paymentModel.imageResource),
                contentDescription = stringResource(R.string.title_add_a_payment_method),
                modifier = Modifier
                    .fillMaxWidth(PAYMENT_SECTION_IMAGE_WEIGHT)
                    .padding(end = 16.dp),
                contentScale = ContentScale.Fit,
            )

            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {

                Row(
                    modifier = Modifier,
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start
                ) {
                    StyledText(R.string.title_add_a_payment_method, style)
                    // The weighted spacer takes the leftover width, so the error icon sits at the
                    // far end of the row.
                    Spacer(modifier = Modifier.weight(1f))
                    // Same condition as the footer in ComposeErrorState, so the icon and the
                    // footer error show only after agree-and-pay was tapped.
                    if(state.agreeAndPayClicked){
                        Image(
                            painter = painterResource(id = R.drawable.ic_error),
                            contentDescription = null
                        )
                    }
                }
            }
        }

    }

}

/**
 * Resolves the string resource and draws it with the given style; no extra layout is added.
 */
@Composable
fun StyledText(
    @StringRes textResId: Int,
    style: TextStyle
) {
   Text(
        text = stringResource(textResId),
        style = style
    )
}


@Composable
fun BorderedErrorBoxForBadDebt(
    state: PaymentMethodSectionViewModel.State,
    dialPhoneNumber: (String) -> Unit
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        BorderedErrorBox {
            // Falls back to an empty string when the payment model has no evdarexCreditDetails.
            val maskedAccountNumber =
                state.paymentModel.evdarexCreditDetails?.getMaskedAccountNumber() ?: ""

            BadDebtAnnotatedMessage(maskedAccountNumber, dialPhoneNumber)
        }
        // Puts 8dp between the bad-debt notice and the account info below it.
        Spacer(
            modifier = Modifier.height(8.dp)
        )
        AccountDisplayInfoWithError(state)
    }
}

/**
 * Always uses the error colour, whatever state.error holds, because it is reached only in the
 * BAD_DEBT layout.
 */
@Composable
private fun AccountDisplayInfoWithError(
    state: PaymentMethodSectionViewModel.State
) = AccountDisplayInfoBase(
    state = state,
    titleColor = PlusTheme.plusColors.materialColors.error
)

/**
 * Centred generic error message with a retry button; onClickAction is the retryServices callback
 * when reached through ComposeCardContent.
 */
@Composable
fun ErrorCardContent(
    onClickAction: () -> Unit = {},
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = stringResource(R.string.error_message_generic),
            modifier = Modifier
                .padding(horizontal = 16.dp, vertical = 8.dp),
            style = PlusTheme.typography.body1.copy(textAlign = TextAlign.Center)
        )
        Box(
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
            contentAlignment = Alignment.TopStart,

            ) {
            // The button calls onClickAction directly, with no loading check like the one on the
            // section CTA.
            GradientButton(
                label = stringResource(R.string.try_again),
                onClick = onClickAction
            )
        }
    }
}

/**
 * line1 is always drawn and has no line limit, so it can wrap. line2 and line3 are drawn only when
 * non-null, each cut to one ellipsized line. The 4dp and 2dp bottom paddings space the lines.
 */
@Composable
fun BaseAccountDetails(
    line1: String,
    line2: String?,
    line3: String?,
    labelStyle: TextStyle,
    subLabelStyle: TextStyle
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            modifier = Modifier.padding(bottom = 4.dp),
            text = line1,
            style = labelStyle,
            overflow = TextOverflow.Ellipsis,
        )
        line2 ?. let {
            Text(
                modifier = Modifier.padding(bottom = 2.dp),
                text = it,
                style = subLabelStyle,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
        }
        line3 ?. let {
            Text(
                text = it,
                style = subLabelStyle,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
        }
    }
}

@Composable
fun NoPaymentRequired() {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(PlusTheme.plusColors.alternateSurface),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The two padding calls add up, giving 24dp above the title and 16dp on the other sides;
        // the title string is upper-cased at runtime.
        Text(
            text = stringResource(R.string.title_payment_method).uppercase(),
            modifier = Modifier
                .padding(16.dp)
                .padding(top = 8.dp),
            style = PlusTheme.typography.h2.copy(color = PlusTheme.plusColors.materialColors.primary)
        )

        // 16dp on each side lines the text up with the title; the 24dp bottom padding leaves room
        // before the divider.
        Text(
            text = stringResource(R.string.no_payment_needed),
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .padding(bottom = 24.dp),
            style = PlusTheme.typography.body1
        )
        // The divider closes the block in the theme border colour.
        Divider(color = PlusTheme.plusColors.border)
    }


}
