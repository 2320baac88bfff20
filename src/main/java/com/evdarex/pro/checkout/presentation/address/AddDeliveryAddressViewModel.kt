/*
 * Runs the add-delivery-address form. The form state lives in one StateFlow of UiModel, which
 * starts with the default inputs and can be refilled from a selected search result. Saving
 * converts the inputs to an address model, creates it through the checkout service and passes it,
 * with its new id, to the shared checkout model updates. saveStatus moves from IDLE to IN_PROGRESS
 * and then to SUCCESS or FAILURE, and onSuccessfulSave sets it back to IDLE.
 */
package com.evdarex.pro.checkout.presentation.address

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evdarex.base.compose.Message
import com.evdarex.base.ui.MutateAllowed
import com.evdarex.base.ui.mutate
import com.evdarex.base.ui.replace
import com.evdarex.baseOrder.domain.AddressModel
import com.evdarex.pro.checkout.R
import com.evdarex.pro.checkout.domain.CheckoutAnalyticsUsecase
import com.evdarex.pro.checkout.domain.CheckoutModelUpdates
import com.evdarex.pro.checkout.network.CheckoutService
import com.evdarex.pro.network.isBadRequest
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class AddDeliveryAddressViewModel @Inject constructor(
  private val checkoutService: CheckoutService,
  private val checkoutModelUpdates: CheckoutModelUpdates,
  analyticsUsecase: CheckoutAnalyticsUsecase,

  private val selectedSearchResult: AddressSearchResult,

  private val messageFlowProvider: Message.FlowProvider = Message.FlowProvider()
) : ViewModel() {

  val uiModelFlow = MutableStateFlow(UiModel())

  init {
    uiModelFlow.value = UiModel(addDeliveryAddressModels())
    analyticsUsecase.logEvent("screen_view", mapOf("screen_name" to "Delivery - Add Address "))
  }

  fun trySaveAddress() {
    val uiModel = uiModelFlow.value

    // This guards against double taps: a call made while a request is running returns without
    // starting a second save.
    if (uiModel.saveStatus == SaveStatus.IN_PROGRESS) return

    // The status is set before the coroutine is launched, so the guard above sees IN_PROGRESS at
    // once.
    uiModelFlow.value = uiModel.copy(saveStatus = SaveStatus.IN_PROGRESS)

    viewModelScope.launch {
      try {
        saveAddress()
      } catch (e: Exception) {
        handleTrySaveAddressError(e)
      }
    }
  }

  private fun handleTrySaveAddressError(e: Exception) {
    // A bad request is shown as a duplicate-name error on the address-name input, which is found
    // by its label id.
    if (e.isBadRequest()) {
      val input = uiModelFlow.value.inputs.find { it.labelId == R.string.address_name_required }
      if (input != null) {
        uiModelFlow.mutate {
          copy(
            inputs = inputs.replace(input.copy(errorMessageId = R.string.duplicate_address_message)),
            saveStatus = SaveStatus.FAILURE
          )
        }
      }
    } else {
      // Any other failure gets a generic message through the message flow instead of a field
      // error.
      uiModelFlow.value = uiModelFlow.value.copy(saveStatus = SaveStatus.FAILURE)
      messageFlowProvider.update(R.string.unknown_error_message)
    }
  }

  private suspend fun saveAddress() {
    // The inputs are read when the coroutine runs, so they include any edits made up to that
    // point.
    val addressModel = uiModelFlow.value.inputs.toAddressModel()
    val deliveryAddress = addressModel.toDeliveryAddress(addressModel.locationName)
    val newAddressId = checkoutService.createDeliveryAddress(deliveryAddress)
    // The id returned by the service is copied into the model before it is shared, because the
    // form inputs carry no id.
    checkoutModelUpdates.updateAddress(addressModel.copy(addressId = newAddressId.addressId))
    uiModelFlow.mutate { copy(isFinished = true, saveStatus = SaveStatus.SUCCESS) }
  }

  fun loadFields() {
    // When no search result is selected, nothing changes; otherwise all inputs are replaced, and
    // any typed values are lost.
    selectedSearchResult.get()?.let { address ->
      uiModelFlow.mutate { copy(inputs = address.toInputModels(true)) }
    }
  }

  fun onSuccessfulSave() {
    uiModelFlow.mutate { copy(saveStatus = SaveStatus.IDLE) }
  }

  data class UiModel(
    val inputs: List<InputModel> = addDeliveryAddressModels(),
    val isFinished: Boolean = false,
    val saveStatus: SaveStatus = SaveStatus.IDLE
  ) : MutateAllowed {
    val isValid = inputs.all { it.isValid }

    override val isAllowed = inputs.areInputsValid()

    val isInProgress = saveStatus == SaveStatus.IN_PROGRESS
    val isSuccessful = saveStatus == SaveStatus.SUCCESS
  }

  enum class SaveStatus { IDLE, IN_PROGRESS, SUCCESS, FAILURE }
}
