/*
 * Drives the screen that names and saves a delivery address. The UI mutates State in stateFlow,
 * and when isSubmitted turns true the init collector runs save. save creates the address through
 * the service, writes the result into the shared checkout model, and marks the state finished or
 * duplicate.
 */
package com.evdarex.pro.checkout.presentation.address

import androidx.annotation.StringRes
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evdarex.base.ui.InputErrorState
import com.evdarex.base.ui.MutateAllowed
import com.evdarex.base.ui.alsoCollect
import com.evdarex.base.ui.containsEmojis
import com.evdarex.base.ui.mutate
import com.evdarex.base.ui.showCommonError
import com.evdarex.pro.checkout.R
import com.evdarex.pro.checkout.domain.CheckoutModelUpdates
import com.evdarex.pro.checkout.network.CheckoutService
import com.evdarex.pro.network.isBadRequest
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged

class SaveAddressViewModel @Inject constructor(
    val checkoutModelUpdates: CheckoutModelUpdates,
    private val checkoutService: CheckoutService
) : ViewModel() {

    data class State(
        val nameText: String = "",
        override val isInputChanged: Boolean = false,
        override val isInputSubmitted: Boolean = false,
        val isDuplicate: Boolean = false,
        val isFinished: Boolean = false,
        val isSubmitted: Boolean = false
    ) : InputErrorState, MutateAllowed {

        /**
         * An empty name, or a name the server rejected as a duplicate, makes the input invalid.
         */
        override val isValid = nameText.isNotEmpty() && !isDuplicate

        @StringRes
        val footerTextId = if (isDuplicate) R.string.duplicate_address_message else R.string.empty

        override val isAllowed = !nameText.containsEmojis() && !nameText.startsWith(" ")
    }

    val stateFlow = MutableStateFlow(State())

    init {
        // distinctUntilChanged makes save run once per false-to-true change of isSubmitted, not on
        // each state change while it stays true.
        stateFlow
            .SubmittedFlow()
            .distinctUntilChanged()
            .alsoCollect(viewModelScope) {
                if (it) save()
            }
    }

    private suspend fun save() {
        try {
            checkoutModelUpdates.value.deliveryAddress.let { deliveryAddressModel ->
                stateFlow.value.nameText.let { nameText ->
                    with(checkoutService.createDeliveryAddress(
                        deliveryAddressModel.toDeliveryAddress(nameText)
                    )) {
                        // The addressId passed to copy resolves on the service response received
                        // by with, so the stored address carries the created address's id.
                        checkoutModelUpdates.updateAddress(
                            deliveryAddressModel?.copy(
                                locationName = nameText,
                                addressId = addressId
                            )
                        )
                        stateFlow.mutate {
                            copy(isFinished = true)
                        }
                    }
                }
            }
        } catch (ex: Exception) {
            when {
                // A bad request is treated as a duplicate name, which makes isValid false and
                // shows the duplicate footer.
                ex.isBadRequest() -> stateFlow.mutate { copy(isDuplicate = true) }
                else -> ex.showCommonError()
            }
        } finally {
            // Resetting isSubmitted after success or failure lets the next submit emit true again
            // past distinctUntilChanged.
            stateFlow.mutate { copy(isSubmitted = false) }
        }
    }
}
