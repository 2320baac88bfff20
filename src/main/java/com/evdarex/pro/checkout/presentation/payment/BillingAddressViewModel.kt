/*
 * Holds the billing address form state. The state flow starts from the default input models and is
 * then overwritten with the address returned by the provider. A screen-view event is logged on
 * creation, and onSave writes the current inputs back to the provider.
 */
package com.evdarex.pro.checkout.presentation.payment

import androidx.lifecycle.ViewModel
import com.evdarex.base.ui.MutateAllowed
import com.evdarex.base.ui.mutate
import com.evdarex.pro.checkout.domain.CheckoutAnalyticsUsecase
import com.evdarex.pro.checkout.presentation.address.InputModel
import com.evdarex.pro.checkout.presentation.address.areInputsValid
import com.evdarex.pro.checkout.presentation.address.toInputModels
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow

class BillingAddressViewModel @Inject constructor(
    val billingAddressProvider: BillingAddressProvider,
    val analyticsUsecase: CheckoutAnalyticsUsecase,
) : ViewModel() {

    /**
     * The apply block runs during construction, before the init block below, so the provider is
     * read exactly once per view model.
     */
    val uiFlow = MutableStateFlow(UiState()).apply {
        mutate {
            copy(inputs = billingAddressProvider.get().toInputModels())
        }
    }

    init {
        analyticsUsecase.logEvent(
            "screen_view", mapOf(
                "screen_name" to "Add Payment Method - Billing Address",
                "screen_view" to "Billing Address View"
            )
        )
    }

    fun onSave() {
        billingAddressProvider.update(uiFlow.value.inputs)
    }

    data class UiState(
        val inputs: List<InputModel> = addBillingAddressModels(),
    ) : MutateAllowed {

        /**
         * Both values are stored at construction rather than computed on access, so each copied
         * state evaluates them from its own inputs.
         */
        val isValid = inputs.all { it.isValid }
        override val isAllowed: Boolean = inputs.areInputsValid()
    }
}
