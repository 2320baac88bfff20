/*
 * Backs a saved-address picker. It loads saved addresses into row models, tracks the selected row,
 * and on submit writes that row's address to the shared checkout model. Loading state goes through
 * the global fetch flow, which is set to loading at construction and stays there until a fetch
 * ends. A delete calls the checkout service and then reloads the list. If the delete fails, that
 * row is flagged for undo and a generic error is posted.
 */
package com.evdarex.pro.checkout.presentation.address

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.evdarex.base.compose.Deletable
import com.evdarex.base.compose.Message
import com.evdarex.base.ui.Fetch
import com.evdarex.base.ui.GlobalFetchProvider
import com.evdarex.baseOrder.domain.AddressModel
import com.evdarex.pro.checkout.R
import com.evdarex.pro.checkout.domain.CheckoutAnalyticsUsecase
import com.evdarex.pro.checkout.domain.CheckoutModelUpdates
import com.evdarex.pro.checkout.domain.FetchSavedAddressesUsecase
import com.evdarex.pro.checkout.network.CheckoutService

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class SavedAddressesViewModel @Inject constructor(
    val checkoutModelUpdates: CheckoutModelUpdates,
    val savedAddressesProvider: FetchSavedAddressesUsecase,
    val checkoutService: CheckoutService,
    val globalFetch: GlobalFetchProvider = GlobalFetchProvider(),
    private val errorMessageFlow: Message.FlowProvider =
            Message.FlowProvider(),
    analyticsUsecase: CheckoutAnalyticsUsecase
) : ViewModel() {

    /**
     * Each row comes from one provider pair: isSelf takes the pair's second value, and undoDelete
     * is set only on the row whose delete failed.
     */
    data class UiModel(
        val address: AddressModel,
        val isSelf: Boolean = false,
        val isSelected: Boolean = false,
        override val undoDelete: Boolean = false
    ) : Deletable

    val savedAddresses = MutableStateFlow<List<UiModel>>(emptyList())
    val progressIndicatorState: MutableStateFlow<Fetch<*>> = globalFetch.flow

    init {

        progressIndicatorState.value = Fetch.Loading
        analyticsUsecase.logEvent(
                "screen_view",
                mapOf("screen_name" to "Delivery - Saved Address")
        )
    }

    fun fetchSavedAddresses() {

        viewModelScope.launch {

            try {

                val savedDeliveryAddress = checkoutModelUpdates.value.deliveryAddress

                savedAddresses.emit(
                        savedAddressesProvider()
                                .map {
                                    // For example, if the checkout model holds address id 7, only
                                    // the row with id 7 starts selected; with no delivery address,
                                    // no row is selected.
                                    UiModel(
                                            address = it.first,
                                            isSelf = it.second,
                                            isSelected = it.first.addressId == savedDeliveryAddress?.addressId
                                    )
                                }
                )

            } catch (exception: Exception) {

                errorMessageFlow.update(R.string.unknown_error_message)

            } finally {

                // This runs on both success and failure, so the progress indicator is turned off
                // after every fetch attempt.
                progressIndicatorState.value = Fetch.Idle
            }
        }
    }

    fun onSubmit() {

        checkoutModelUpdates.updateAddress(
                savedAddresses.value.firstOrNull { it.isSelected }?.address
        )
    }

    fun onSelect(model: UiModel) {

        // Matching uses data-class equality, so rows equal to model become selected and every
        // other row is cleared.
        savedAddresses.value = savedAddresses.value.map { it.copy(isSelected = it == model) }
    }

    fun delete(model: UiModel) {

        viewModelScope.launch {

            try {

                checkoutService.deleteDeliveryAddress(model.address.addressId)

                // The list is reloaded from the provider rather than trimmed locally, so it
                // matches the service after the deletion.
                fetchSavedAddresses()

            } catch (exception: Exception) {

                errorMessageFlow.update(R.string.unknown_error_message)

                // Only the row equal to model is flagged; undoDelete is cleared on every other
                // row.
                savedAddresses.emit(savedAddresses.value.map { it.copy(undoDelete = (it == model)) })
            }
        }
    }
}
