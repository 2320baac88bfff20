package com.evdarex.pro.checkout.presentation

import androidx.lifecycle.ViewModel
import com.evdarex.base.ui.MutateAllowed
import com.evdarex.base.ui.containsEmojis
import com.evdarex.baseOrder.domain.PersonModel
import com.evdarex.pro.checkout.domain.CheckoutAnalyticsUsecase
import com.evdarex.pro.checkout.domain.CheckoutModelUpdates
import com.evdarex.pro.checkout.domain.toPersonModel
import com.evdarex.pro.checkout.presentation.address.InputModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow

class EditDeliveryRecipientViewModel
@Inject constructor(
        val checkoutModelUpdates: CheckoutModelUpdates,
        val analyticsUsecase: CheckoutAnalyticsUsecase,
) : ViewModel() {

    data class State(val inputs: List<InputModel> = PersonModel().toInputModels()) :
            MutateAllowed {
        val isValid = inputs.all { it.isValid }
        /**
         * Every field's text must pass. One bad field blocks the whole state, e.g. "Ann" with "O2"
         * is rejected.
         */
        override val isAllowed =
                inputs
                        .map { it.text }
                        .all {
                            !it.containsEmojis() && !it.startsWith(" ") && it.none { c -> c in "0123456789" } // no emojis, numbers, or leading space
                        }
    }


    val stateFlow = MutableStateFlow(State())

    init {
        // Logged once for each view model created, not on each redraw of the screen.
        analyticsUsecase.logEvent(
                "screen_view",
                mapOf("screen_name" to "Delivery - Recipient"),
        )
        with(checkoutModelUpdates.value) {
            // With no stored recipient, the default empty-person inputs stay in place.
            deliveryRecipient?.let { stateFlow.value = State(it.toInputModels()) }
        }
    }

    fun submit() {
        // Replaces only deliveryRecipient and keeps the rest of the checkout model.
        checkoutModelUpdates.update(
                checkoutModelUpdates.value.copy(
                        deliveryRecipient = stateFlow.value.inputs.toPersonModel()
                )
        )
    }
}
