/*
 * A view model for a card entry form. It keeps a State of five text inputs and a billing address,
 * and derives the card type, the card icons and whether the button is enabled. At start it picks
 * the checkbox text from the saved payment methods and resets the billing address. It then watches
 * its own state so a Discover error is logged once, while a second collection copies valid billing
 * addresses into the state. Submitting turns the inputs into AddCardDetails, calls useNewCard,
 * then navigates to checkout, and shows a message if either step throws.
 */
package com.evdarex.pro.checkout.presentation.payment

import androidx.annotation.StringRes
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evdarex.base.compose.Message
import com.evdarex.base.ui.InputErrorState
import com.evdarex.base.ui.LabelId
import com.evdarex.base.ui.mutate
import com.evdarex.base.ui.scopedCollect
import com.evdarex.baseOrder.domain.AddressModel
import com.evdarex.pro.checkout.R
import com.evdarex.pro.checkout.domain.CheckoutAnalyticsUsecase
import com.evdarex.pro.checkout.domain.CreditCardType
import com.evdarex.pro.checkout.domain.NavigateToCheckoutView
import com.evdarex.pro.checkout.domain.PaymentMethodsProvider
import com.evdarex.pro.checkout.domain.UseNewCardUsecase
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class AddPaymentMethodViewModel @Inject constructor(
    val analytics: CheckoutAnalyticsUsecase,
    private val paymentMethodsProvider: PaymentMethodsProvider,
    private val useNewCard: UseNewCardUsecase,
    private val navigateToCheckoutView: NavigateToCheckoutView,
    private val billingAddress: BillingAddressProvider,
    private val messageFlowProvider: Message.FlowProvider = Message.FlowProvider(),
) : ViewModel() {
    val stateFlow: MutableStateFlow<State> = MutableStateFlow(State())

    data class State(
        var inputs: List<InputModel> = addCardDetailsInputs(),
        val address: AddressModel? = null,
        @StringRes val checkboxText: Int = R.string.save_card,
        val isCheckboxChecked: Boolean = false,
        val loading: Boolean = false,
    ) {
        // first throws if inputs has no card_number entry. The default list from
        // addCardDetailsInputs always has one, so any replacement list must keep it.
        private val cardNumber: String =
            inputs.first { it.labelId == R.string.card_number }.text
        val creditCardType: CreditCardType = cardNumber.toCreditCardType()
        // An accepted type such as VISA yields one icon. DISCOVER or UNKNOWN yields the icons of
        // every accepted card.
        val cardIcons: List<Int> = creditCardType.acceptedCardsFiltered().map { it.iconResource }
        val isValid: Boolean = inputs.all { it.isValid }
        // address is only set when it is valid, so the button needs every input valid and a valid
        // billing address.
        val isButtonEnabled: Boolean = isValid && address != null
    }

    init {
        viewModelScope.launch {
            // If any existing method is a saved card, the checkbox offers to replace it rather
            // than just save.
            val hasSavedCard = paymentMethodsProvider().any { it.isSavedCard }
            stateFlow.mutate {
                copy(
                    checkboxText = if (hasSavedCard) R.string.save_and_replace_card else R.string.save_card
                )
            }
            billingAddress.reset()
            // Collecting a StateFlow never completes, so nothing after this line in this coroutine
            // would run. That is why the address collection below is started separately.
            stateFlow.collect { state ->
                state.inputs.forEach { input ->
                    // The Discover error is logged once until the input no longer shows it
                    if (input.isError &&
                        input.footerId == R.string.discover_error_message
                    ) {
                        if (!input.errorLogged) {
                            analytics.logEvent(
                                "error_notification",
                                mapOf(
                                    "error_type" to "checkout_discover_card",
                                    "error_message" to "Sorry, we are temporarily not accepting Discover."
                                )
                            )
                            // errorLogged is set in place, which emits no new state. An InputModel
                            // made with copy keeps the flag, so the event fires only once while
                            // the error stays shown.
                            input.errorLogged = true
                        }
                    } else if (input.errorLogged) {
                        // Clearing the flag once the error is gone lets the event be logged again
                        // if Discover is entered later.
                        input.errorLogged = false
                    }
                }
            }
        }
        billingAddress.flow.scopedCollect(viewModelScope) { address ->
            stateFlow.mutate { copy(address = address.takeIf { it.isValid }) }
        }
    }

    fun logHelpIconClicked() {
        analytics.logEvent("help_tips", mapOf())
    }

    fun submitPaymentMethod() {
        logSaveButtonEvent()
        viewModelScope.launch {
            try {
                stateFlow.mutate { copy(loading = true) }
                // isTempCard is true when the save checkbox is unchecked.
                val addCardDetails = stateFlow.value.inputs.toAddCardDetails().copy(
                    isTempCard = !stateFlow.value.isCheckboxChecked
                )
                useNewCard(addCardDetails)
                // Navigation runs only if useNewCard returns without throwing. Either call failing
                // lands in the catch, which clears loading.
                navigateToCheckoutView()
                stateFlow.mutate { copy(loading = false) }
            } catch (e: Exception) {
                stateFlow.mutate { copy(loading = false) }
                // A tokenization failure shows a declined card dialog. Any other exception shows
                // the generic error.
                if (e is CardTokenizationFailed) {
                    messageFlowProvider.update(R.string.verify_info_dialog, R.string.card_declined)
                } else {
                    messageFlowProvider.update(R.string.error_message_generic)
                }
            }
        }
    }

    private fun logSaveButtonEvent() {
        val params = mapOf(
            "interaction_type" to "eCommerce",
            "payment_type" to "credit_card"
        )
        analytics.logEvent("add_payment_info", params)
    }

    data class InputModel(
        @StringRes override val labelId: Int = R.string.empty,
        @StringRes val hintId: Int = R.string.empty,
        override val text: String = "",
        val minLength: Int = 1,
        val dropdownOptions: List<String> = listOf(),
        override val isInputChanged: Boolean = false,
        override val isInputSubmitted: Boolean = false,
        var errorLogged: Boolean = false
    ) : InputErrorState, LabelId {
        /**
         * Computed once at construction from labelId and text. For example, an empty text with
         * minLength 1 is invalid, and a card number of type DISCOVER or UNKNOWN is invalid
         * whatever its length.
         */
        override val isValid: Boolean =
            when (labelId) {
                R.string.card_number -> text.length >= minLength && acceptedCards().contains(
                    text.toCreditCardType()
                )

                R.string.card_holder_name -> text.hasFirstAndLastName()
                else -> text.length >= minLength
            }

        @StringRes
        val footerId: Int? = when {
            !isError -> null
            // This branch comes before the generic card number branch, so Discover numbers get
            // their own footer, which the init collector watches for.
            labelId == R.string.card_number && text.toCreditCardType() == CreditCardType.DISCOVER -> R.string.discover_error_message
            labelId == R.string.card_number -> R.string.error_invalid_credit_card_number
            labelId == R.string.card_holder_name -> R.string.error_card_name
            labelId == R.string.security_code -> R.string.error_security_code
            else -> R.string.required_error_message
        }
    }
}

/**
 * The whole string must match a type's pattern. The first match in enum order wins, and no match
 * gives UNKNOWN.
 */
fun String.toCreditCardType(): CreditCardType {
    return CreditCardType.values().firstOrNull {
        it.regexPattern.matcher(this).matches()
    } ?: CreditCardType.UNKNOWN
}

/**
 * Folds the inputs into one AddCardDetails. Labels outside the five known ones are skipped, and if
 * a label repeats, the last one wins.
 */
fun List<LabelId>.toAddCardDetails(): AddCardDetails {
    var addCardDetails = AddCardDetails()
    forEach {
        addCardDetails = when (it.labelId) {
            R.string.card_number -> addCardDetails.copy(cardNumber = it.text)
            R.string.card_holder_name -> addCardDetails.copy(holderName = it.text)
            R.string.exp_hint_month -> addCardDetails.copy(expMonth = it.text)
            R.string.exp_hint_year -> addCardDetails.copy(expYear = it.text)
            R.string.security_code -> addCardDetails.copy(securityCode = it.text)
            else -> addCardDetails
        }
    }
    return addCardDetails
}

fun String.hasFirstAndLastName(): Boolean {
    // "A B" splits to two parts and passes. "A" fails, and "A  B" with two spaces yields an empty
    // middle part and fails.
    val split = trim().split(" ")
    return split.size > 1 && !split.any { it.isEmpty() }
}

/**
 * The order here is the order of the form fields. State reads the card_number entry by label, not
 * position.
 */
internal fun addCardDetailsInputs(): List<AddPaymentMethodViewModel.InputModel> = listOf(
    AddPaymentMethodViewModel.InputModel(
        R.string.card_number
    ),
    AddPaymentMethodViewModel.InputModel(
        R.string.card_holder_name
    ),
    AddPaymentMethodViewModel.InputModel(
        R.string.exp_hint_month
    ),
    AddPaymentMethodViewModel.InputModel(
        R.string.exp_hint_year
    ),
    AddPaymentMethodViewModel.InputModel(
        R.string.security_code
    )
)

// An accepted card narrows the list to itself; anything else shows all accepted cards
internal fun CreditCardType.acceptedCardsFiltered(): List<CreditCardType> =
    acceptedCards().let { if (it.contains(this)) listOf(this) else it }

/**
 * Every CreditCardType except DISCOVER and UNKNOWN. This drives both card number validity and the
 * icon list.
 */
fun acceptedCards(): List<CreditCardType> = CreditCardType.values().filter {
    it != CreditCardType.DISCOVER && it != CreditCardType.UNKNOWN
}
