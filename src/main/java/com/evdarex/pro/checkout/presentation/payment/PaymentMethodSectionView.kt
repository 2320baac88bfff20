/*
 * Shows the checkout payment-method section. The composable gets its view model from the checkout
 * component, collects the view model's state and payment-required flag, and passes them with
 * callbacks into PaymentMethodSection inside PlusTheme. Lifecycle hooks ask the view model to load
 * payment details on resume and to delete the temporary card on stop, and the section's reload
 * callback calls the same load. The previews render PaymentMethodSection with fixed State values
 * built by private helpers. These cover card, credit-account and add-payment states across several
 * error types.
 */
package com.evdarex.pro.checkout.presentation.payment

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.tooling.preview.Preview
import androidx.lifecycle.Lifecycle
import com.evdarex.base.compose.PlusTheme
import com.evdarex.base.compose.UpdateWithLifecycle
import com.evdarex.base.ui.viewModel
import com.evdarex.pro.checkout.CheckoutComponent
import com.evdarex.pro.checkout.R
import com.evdarex.pro.di.Components

/**
 * Both callbacks default to no-ops. A caller that gives neither still gets a working section, but
 * taps on add or change do nothing outside it.
 */
@Composable
fun PaymentMethodSectionView(
    addPaymentMethod: () -> Unit = {},
    changePaymentMethod: (PaymentMethodModel) -> Unit = {},
    viewModel: PaymentMethodSectionViewModel = viewModel {
        // Callers can pass their own view model to skip this lookup through Components.
        Components.get(CheckoutComponent::class.java).paymentMethodSectionViewModel()
    }
) {
    // Reading through collectAsState delegates makes the composable recompose whenever either flow
    // emits.
    val paymentRequired by viewModel.paymentRequired.collectAsState()
    val state by viewModel.stateFlow.collectAsState()

    // Reload on resume; drop the temporary card once the screen stops
    UpdateWithLifecycle(Lifecycle.Event.ON_RESUME) {
        viewModel.loadPaymentDetails()
    }

    UpdateWithLifecycle(Lifecycle.Event.ON_STOP) {
        viewModel.deleteTempCard()
    }

    PlusTheme {
        // The arguments are positional: state, payment flag, add callback, a reload lambda and
        // openDialer as a function reference. The change lambda reads state through its delegate
        // when the click happens, so the caller gets the payment model current at that moment.
        PaymentMethodSection(
            state,
            paymentRequired,
            addPaymentMethod,
            { viewModel.loadPaymentDetails() },
            viewModel::openDialer,
            changePaymentMethod = {
                changePaymentMethod(state.paymentModel)
            }
        )
    }
}

@Composable
fun PaymentMethodView(
    addPaymentMethod: () -> Unit,
    changePaymentMethod: (PaymentMethodModel) -> Unit
) {
    // Only the two callbacks are forwarded, so the view model always comes from the default
    // component lookup.
    PaymentMethodSectionView(
        addPaymentMethod,
        changePaymentMethod
    )
}

@Preview(showBackground = true)
@Composable
fun PaymentMethodSectionPreview() {
    PlusTheme {
        // The four trailing lambdas are no-ops, so taps in the preview do nothing.
        PaymentMethodSection(swAccountModel(), true, {}, {}, {}, {})
    }
}

@Preview(showBackground = true)
@Composable
fun ValidCCPreview() {
    PlusTheme {
        // Uses the Visa state with its error set explicitly to NONE.
        PaymentMethodSection(visaModel(PaymentMethodModelError.NONE), true, {}, {}, {}, {})
    }
}

@Preview(showBackground = true)
@Composable
fun PreviewOfErrors() {
    PlusTheme {
        Column {
            // Stacks several states in one column so they can be compared. The visaModel rows use
            // the default NONE error.
            PaymentMethodSection(
                state = visaModel(),
                paymentIsRequired = true
            )
            // This row and the next differ only in agreeAndPayClicked, which is false here and
            // true in addPaymentModelError.
            PaymentMethodSection(
                state = addPaymentModel(),
                paymentIsRequired = true
            )
            PaymentMethodSection(
                state = addPaymentModelError(),
                paymentIsRequired = true
            )
            // Uses the credit account with EXPIRED_CARD instead of its default NONE.
            PaymentMethodSection(
                state = swAccountModel(PaymentMethodModelError.EXPIRED_CARD),
                paymentIsRequired = true
            )
            PaymentMethodSection(
                state = discoverModel(),
                paymentIsRequired = true
            )
            // The same card as the first row.
            PaymentMethodSection(
                state = visaModel(),
                paymentIsRequired = true
            )
        }
    }
}

@Preview(showBackground = true)
@Composable
fun PreviewNoPaymentNeeded() {
    PlusTheme {
        // Shows the no-payments error while no payment is required.
        PaymentMethodSection(
            state = visaModel(PaymentMethodModelError.NO_PAYMENTS_AVAILABLE),
            paymentIsRequired = false
        )
    }
}

@Preview(showBackground = true)
@Composable
fun PreviewOfAddPayment() {
    PlusTheme {
        PaymentMethodSection(
            state = addPaymentModel(),
            paymentIsRequired = true
        )
    }
}

@Preview(showBackground = true)
@Composable
fun PreviewOfAddPaymentErrorState() {
    PlusTheme {
        PaymentMethodSection(
            state = addPaymentModelError(),
            paymentIsRequired = true
        )
    }
}

@Preview(showBackground = true)
@Composable
fun PreviewOfErrorCardContent() {
    PlusTheme {
        // ErrorCardContent is called with no arguments here.
        ErrorCardContent()
    }
}

@Preview(showBackground = true)
@Composable
fun PreviewOfBadDebt() {
    PlusTheme {
        // Builds the credit-account state inline. It matches swAccountModel on image and line1,
        // but line2 and line3 are null and agreeAndPayClicked and loading are explicitly false.
        PaymentMethodSection(
            PaymentMethodSectionViewModel.State(
                paymentModel = PaymentMethodModel(
                    imageResource = R.drawable.sw_globe
                ),
                line1 = R.string.evdarex_williams_credit_account to emptyList(),
                line2 = null,
                line3 = null,
                error = PaymentMethodModelError.NONE,
                agreeAndPayClicked = false,
                loading = false
            ),
            true,
            {},
            {},
            {},
            {}
        )
    }
}

/**
 * Each line1, line2 and line3 entry pairs a string resource with its format arguments.
 * Use emptyList() when the resource takes no arguments.
 */
private fun swAccountModel(
    errorType: PaymentMethodModelError = PaymentMethodModelError.NONE
) = PaymentMethodSectionViewModel.State(
    paymentModel = PaymentMethodModel(
        imageResource = R.drawable.sw_globe
    ),
    line1 = R.string.evdarex_williams_credit_account to emptyList(),
    line2 = R.string.format_account_info_for_payment_section to
        listOf("XXX-X788-7", "TESTWELL AND SONS AND GRANDSONS"),
    line3 = R.string.format_job_info_for_payment_section to
        listOf("01", "Personal Jobs"),
    error = errorType
)

/**
 * line1 fills a two-argument resource with the brand and the masked number. line2 and line3 each
 * fill a single-argument resource. The errorType parameter lets a preview reuse this state with
 * any error.
 */
private fun visaModel(
    errorType: PaymentMethodModelError = PaymentMethodModelError.NONE
) = PaymentMethodSectionViewModel.State(
    paymentModel = PaymentMethodModel(
        imageResource = R.drawable.ic_credit_card_visa
    ),
    line1 = R.string.concatenate_two_strings_with_space to listOf("Visa", "XXXX1234"),
    line2 = R.string.single_string_arg to listOf("TESTWELL Business account"),
    line3 = R.string.single_string_arg to listOf("04/30/2024"),
    error = errorType
)

/**
 * Leaves line2 and line3 at the State defaults, so only line1 and the error drive what is shown.
 */
private fun discoverModel() = PaymentMethodSectionViewModel.State(
    paymentModel = PaymentMethodModel(
        imageResource = R.drawable.ic_credit_card_discover
    ),
    line1 = R.string.invalid_credit_card_messaging to emptyList(),
    error = PaymentMethodModelError.DISCOVER
)

/**
 * The same as addPaymentModelError except that agree-and-pay has not been clicked.
 */
private fun addPaymentModel() = PaymentMethodSectionViewModel.State(
    paymentModel = PaymentMethodModel(
        imageResource = R.drawable.ic_credit_card_generic
    ),
    line1 = R.string.title_add_a_payment_method to emptyList(),
    error = PaymentMethodModelError.NO_PAYMENTS_AVAILABLE
)

/**
 * Used with paymentIsRequired set to true in PreviewOfErrors and PreviewOfAddPaymentErrorState.
 */
private fun addPaymentModelError() = PaymentMethodSectionViewModel.State(
    paymentModel = PaymentMethodModel(
        imageResource = R.drawable.ic_credit_card_generic
    ),
    line1 = R.string.title_add_a_payment_method to emptyList(),
    error = PaymentMethodModelError.NO_PAYMENTS_AVAILABLE,
    agreeAndPayClicked = true
)
