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

@Composable
fun PaymentMethodSectionView(
    addPaymentMethod: () -> Unit = {},
    changePaymentMethod: (PaymentMethodModel) -> Unit = {},
    viewModel: PaymentMethodSectionViewModel = viewModel {
        // Used only when the caller passes no view model. Previews skip this by calling
        // PaymentMethodSection directly, so they render without the checkout component.
        Components.get(CheckoutComponent::class.java).paymentMethodSectionViewModel()
    }
) {
    // Both flows are collected separately, so a change to either one recomposes the section.
    val paymentRequired by viewModel.paymentRequired.collectAsState()
    val state by viewModel.stateFlow.collectAsState()

    // Reload on resume; drop the temporary card once the screen stops
    UpdateWithLifecycle(Lifecycle.Event.ON_RESUME) {
        viewModel.loadPaymentDetails()
    }

    // Runs on every stop, including when the app goes to the background, not only when leaving
    // checkout. The temporary card is then gone, and the next resume reloads the payment details
    // without it.
    UpdateWithLifecycle(Lifecycle.Event.ON_STOP) {
        viewModel.deleteTempCard()
    }

    PlusTheme {
        // The arguments are positional, in this order: state, payment requirement, add, reload,
        // dialer. The change callback reads state.paymentModel when it is invoked, so it forwards
        // whichever model the latest collected state holds.
        PaymentMethodSection(
            state,
            paymentRequired,
            addPaymentMethod,
            { viewModel.loadPaymentDetails() },
            viewModel::openDialer,
            showChangePayment = {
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
    // Passes no view model, so the default from CheckoutComponent is always used here.
    PaymentMethodSectionView(
        addPaymentMethod,
        changePaymentMethod
    )
}

@Preview(showBackground = true)
@Composable
fun PaymentMethodSectionPreview() {
    PlusTheme {
        // Every callback is a no-op, so taps in previews do nothing.
        PaymentMethodSection(swAccountModel(), true, {}, {}, {}, {})
    }
}

@Preview(showBackground = true)
@Composable
fun ValidCCPreview() {
    PlusTheme {
        PaymentMethodSection(visaModel(PaymentMethodModelError.NONE), true, {}, {}, {}, {})
    }
}

@Preview(showBackground = true)
@Composable
fun PreviewOfErrors() {
    PlusTheme {
        Column {
            PaymentDisplay(
                state = visaModel(),
                paymentRequired = PaymentOption.CC_REQUIRED
            )
            PaymentDisplay(
                state = addPaymentModel(),
                paymentRequired = PaymentOption.CC_REQUIRED
            )
            PaymentDisplay(
                state = addPaymentModelError(),
                paymentRequired = PaymentOption.CC_REQUIRED
            )
            PaymentDisplay(
                state = swAccountModel(PaymentMethodModelError.INVALID_CC),
                paymentRequired = PaymentOption.CC_REQUIRED
            )
            PaymentDisplay(
                state = discoverModel(),
                paymentRequired = PaymentOption.CC_REQUIRED
            )
            // The same card as the first row, with the processorFullPayment and
            // showSnoWoPricingView flags turned on.
            PaymentDisplay(
                state = visaModel(),
                paymentRequired = PaymentOption.CC_REQUIRED,
                processorFullPayment = true,
                showSnoWoPricingView = true
            )
        }
    }
}

@Preview(showBackground = true)
@Composable
fun PreviewNoPaymentNeeded() {
    PlusTheme {
        // Shows the no-payments error together with IGNORE_PAYMENTS.
        PaymentDisplay(
            state = visaModel(PaymentMethodModelError.NO_PAYMENTS_AVAILABLE),
            paymentRequired = PaymentOption.IGNORE_PAYMENTS
        )
    }
}

@Preview(showBackground = true)
@Composable
fun PreviewOfAddPayment() {
    PlusTheme {
        PaymentDisplay(
            state = addPaymentModel(),
            paymentRequired = PaymentOption.CC_REQUIRED
        )
    }
}

@Preview(showBackground = true)
@Composable
fun PreviewOfAddPaymentErrorState() {
    PlusTheme {
        PaymentDisplay(
            state = addPaymentModelError(),
            paymentRequired = PaymentOption.CC_REQUIRED
        )
    }
}

@Preview(showBackground = true)
@Composable
fun PreviewOfErrorCardContent() {
    PlusTheme {
        ErrorContent(PaymentMethodModelError.NO_CC_SELECTED)
    }
}

@Preview(showBackground = true)
@Composable
fun PreviewOfBadDebt() {
    PlusTheme {
        // Every optional text is null and no error is set, so only the icon and title remain.
        PaymentMethodSection(
            PaymentMethodSectionViewModel.State(
                paymentModel = PaymentMethodModel(
                    icon = R.drawable.sw_globe
                ),
                titleString = R.string.evdarex_williams_credit_account to emptyList(),
                fullPaymentSummary = null,
                substituteTextSummary = null,
                paymentDetails = null,
                paymentModelError = PaymentMethodModelError.NONE,
                showCallCreditDialog = false,
                isLoading = false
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
 * Each titleString, summary and details entry pairs a string resource with its format arguments.
 * Use emptyList() when the resource takes no arguments.
 */
private fun swAccountModel(
    errorType: PaymentMethodModelError = PaymentMethodModelError.NONE
) = PaymentMethodSectionViewModel.State(
    paymentModel = PaymentMethodModel(
        icon = R.drawable.sw_globe
    ),
    titleString = R.string.evdarex_williams_credit_account to emptyList(),
    fullPaymentSummary = R.string.format_account_info_for_payment_section to
        listOf("XXX-X788-7", "TESTWELL AND SONS AND GRANDSONS"),
    paymentDetails = R.string.format_job_info_for_payment_section to
        listOf("01", "Personal Jobs"),
    paymentModelError = errorType
)

private fun visaModel(
    errorType: PaymentMethodModelError = PaymentMethodModelError.NONE
) = PaymentMethodSectionViewModel.State(
    paymentModel = PaymentMethodModel(
        icon = R.drawable.ic_credit_card_visa
    ),
    titleString = R.string.concatenate_two_strings_with_space to listOf("Visa", "XXXX1234"),
    fullPaymentSummary = R.string.single_string_arg to listOf("TESTWELL Business account"),
    paymentDetails = R.string.single_string_arg to listOf("04/30/2024"),
    paymentModelError = errorType
)

/**
 * Leaves the summary and details at the State defaults, so only the title and error drive what is
 * shown.
 */
private fun discoverModel() = PaymentMethodSectionViewModel.State(
    paymentModel = PaymentMethodModel(
        icon = R.drawable.ic_credit_card_discover
    ),
    titleString = R.string.invalid_credit_card_messaging to emptyList(),
    paymentModelError = PaymentMethodModelError.DISCOVER
)

/**
 * The same as addPaymentModelError except that the call-credit dialog stays hidden.
 */
private fun addPaymentModel() = PaymentMethodSectionViewModel.State(
    paymentModel = PaymentMethodModel(
        icon = R.drawable.ic_credit_card_generic
    ),
    substituteTextSummary = null,
    titleString = R.string.title_add_a_payment_method to emptyList(),
    paymentModelError = PaymentMethodModelError.NO_PAYMENTS_AVAILABLE
)

private fun addPaymentModelError() = PaymentMethodSectionViewModel.State(
    paymentModel = PaymentMethodModel(
        icon = R.drawable.ic_credit_card_generic
    ),
    substituteTextSummary = null,
    titleString = R.string.title_add_a_payment_method to emptyList(),
    paymentModelError = PaymentMethodModelError.NO_PAYMENTS_AVAILABLE,
    showCallCreditDialog = true
)
