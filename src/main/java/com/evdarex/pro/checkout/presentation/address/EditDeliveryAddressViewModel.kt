/*
 * Backs the delivery-address edit form by keeping its inputs and the validation dialog flags in
 * one StateFlow, prefilled from the chosen search result or the current checkout address. On
 * submit, the inputs become an AddressModel that is written to the checkout model and sent to the
 * address validation use case in a coroutine. The validation response sets the validity flag,
 * posts a CheckoutEvent on the EventBus and, for an invalid address, fills the warning dialog's
 * component list and may parse a suggested address for the confirm dialog. The top-level helpers
 * convert between the input list and AddressModel, and parse the API's formatted address string.
 */
package com.evdarex.pro.checkout.presentation.address

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evdarex.base.ui.MutateAllowed
import com.evdarex.base.ui.alsoCollect
import com.evdarex.base.ui.mutate
import com.evdarex.baseOrder.domain.AddressModel
import com.evdarex.pro.checkout.AddressValidationFeature
import com.evdarex.pro.checkout.domain.CheckoutAnalyticsUsecase
import com.evdarex.pro.checkout.domain.CheckoutModelUpdates
import com.evdarex.pro.checkout.domain.UnconfirmedAddressComponentsModel
import com.evdarex.pro.checkout.network.model.AddressValidationResponse
import com.evdarex.pro.checkout.presentation.CheckoutEvent
import com.evdarex.pro.checkout.presentation.EventBus
import com.evdarex.pro.checkout.presentation.location.ValidateAddressParams
import com.evdarex.pro.checkout.presentation.location.ValidateAddressUseCase
import com.evdarex.pro.checkout.scheduledelivery.ScheduleDeliveryAvailabilityProvider
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import androidx.compose.ui.text.input.KeyboardType
import com.evdarex.base.ui.containsEmojis
import com.evdarex.pro.checkout.R

class EditDeliveryAddressViewModel @Inject constructor(
    val checkoutModelUpdates: CheckoutModelUpdates,
    scheduleDeliveryAvailabilityProvider: ScheduleDeliveryAvailabilityProvider,
    analyticsUsecase: CheckoutAnalyticsUsecase,
    private val validateAddressUseCase: ValidateAddressUseCase,
    private val selectedSearchResult: AddressSearchResult,
    private val editDeliveryAddressAnalytics: EditDeliveryAddressAnalytics,
    val addressValidationFeature: AddressValidationFeature
) : ViewModel() {
    /**
     * Holds all screen state; the drop-a-pin flag seeded here is later overwritten by each value
     * from the availability flow collected in init.
     */
    val stateFlow = MutableStateFlow(
        value = State(
            isDropAPinEnabled = scheduleDeliveryAvailabilityProvider.isAvailable(),
        ),
    )

    init {
        analyticsUsecase.logEvent("screen_view", mapOf("screen_name" to "Delivery - Set Address"))
        // Runs after the state is created, so a prefill replaces the default empty inputs.
        loadFields()
        scheduleDeliveryAvailabilityProvider.flow.alsoCollect(viewModelScope) { isAvailable ->
            stateFlow.mutate { copy(isDropAPinEnabled = isAvailable) }
        }
    }

    fun loadFields() {
        // A selected search result takes priority over the saved delivery address; if both are
        // null the inputs keep their current values.
        val selected = selectedSearchResult.get() ?: checkoutModelUpdates.value.deliveryAddress
        selected?.let { stateFlow.mutate { copy(inputs = it.toInputModels()) } }
    }

    fun submitAddressValidation() {
        val address = stateFlow.value.inputs.toAddressModel()
        onValidateAddress(address)
        // The checkout model gets the entered address whatever the validation later returns; a
        // confirmed suggestion may replace it in onConfirmSuggestedAddress.
        checkoutModelUpdates.updateAddress(address)
    }

    private fun updateDeliveryAddressValidation(isValid: Boolean) {
        // Posts inside viewModelScope, so the event is tied to this ViewModel's lifetime.
        viewModelScope.launch {
            EventBus.post(CheckoutEvent.AddressValidationEvent(isValid))
        }
    }

    fun onDismissWarningDialog() {
        stateFlow.mutate { copy(showAddressWarningDialog = false) }
    }

    fun onDismissConfirmDialog() {
        // Resetting to an empty AddressModel means a stale suggestion cannot match a later confirm
        // call.
        stateFlow.mutate { copy(suggestedAddress = AddressModel()) }
        onDismissWarningDialog()
    }

    // called when the user picks an option in the confirm address dialog
    fun onConfirmSuggestedAddress(option: AddressModel) {
        // Uses AddressModel equality, so only the exact suggested model counts as accepting it;
        // any other option keeps the entered address and reports it invalid.
        if (option == stateFlow.value.suggestedAddress) {
            checkoutModelUpdates.updateAddress(stateFlow.value.suggestedAddress)
            stateFlow.mutate { copy(isAddressValid = true) }
            updateDeliveryAddressValidation(true)
        } else {
            updateDeliveryAddressValidation(false)
        }

        // Runs on both branches, so the dialogs close and the flow is marked complete whichever
        // option was picked.
        onDismissConfirmDialog()
        lastAddressVerificationCheck()
    }

    private fun onValidateAddress(enteredAddress: AddressModel) {
        viewModelScope.launch {
            val address = onAddressValidationResponse(enteredAddress)
            // A failed call gives null, which verifyComponentChecks ignores, so the state and the
            // EventBus are left untouched.
            verifyComponentChecks(verifyAddress = address)
        }
    }

    fun lastAddressVerificationCheck() {
        stateFlow.mutate { copy(isAddressVerifiedCompletely = true) }
    }

    // to call the address validation API and return the response, or null on failure
    private suspend fun onAddressValidationResponse(enteredAddress: AddressModel): AddressValidationResponse.AddressValidation? {
        return validateAddressUseCase.execute(
            ValidateAddressParams.fromDeliveryAddressModel(enteredAddress)
        ).getOrNull()
    }

    /*
    This method is used to
        1. update the address validation state from the response
        2. for an invalid address, collect the unconfirmed components, offer a suggested address
           and perform analytical logs
     */
    private fun verifyComponentChecks(verifyAddress: AddressValidationResponse.AddressValidation?) {
        // Any isValid value other than true takes the invalid branch.
        verifyAddress?.let { address ->
            when (address.isValid) {
                true -> {
                    stateFlow.mutate { copy(isAddressValid = true) }
                    updateDeliveryAddressValidation(true)
                }
                else -> {
                    stateFlow.mutate { copy(isAddressValid = false) }
                    updateDeliveryAddressValidation(false)

                    val addressComponents = parseUnverifiedAddressComponents(
                        addressComponents = address.addressComponents,
                        missingAddressComponents = address.missingComponentTypes,
                    )

                    // Must run before the final mutate, because its analytics call reads the
                    // suggestedAddress it may have just set.
                    checkForOpeningConfirmAddressDialog(
                        address.addressComponents,
                        address.suggestedAddress
                    )

                    // The warning dialog is shown for every invalid response, even when the
                    // component list is empty.
                    stateFlow.mutate {
                        copy(
                            unconfirmedAddressComponents = UnconfirmedAddressComponentsModel(
                                addressComponents.toList()
                            ), showAddressWarningDialog = true
                        )
                    }
                }
            }
        }
    }

    private fun parseUnverifiedAddressComponents(
        addressComponents: List<AddressValidationResponse.Result.AddressComponents>?,
        missingAddressComponents: List<String>?
    ): List<String> {
        // The list can hold duplicates: street_number and route both map to "Street Address", and
        // a component can be both unverified and missing, so flagged street number and route give
        // "Street Address" twice.
        val missingComponents: MutableList<String> = mutableListOf()

        // map to hold the names of known component types
        val addressComponentNames = formattedHashMapForAddress()

        // to check unverified (not confirmed, spell corrected, inferred or replaced) components from address components
        addressComponents?.forEach { component ->
            // unverified components determined by
            // 1. confirmation level is not CONFIRMED
            // 2. spell corrected is true
            // 3. has inferred components
            // 4. replaced is true
            if (
                component.confirmationLevel != ComponentConfirmationLevel.CONFIRMED.level ||
                component.spellCorrected == true ||
                hasInferredComponents(component) ||
                component.replaced == true
            ) {
                // Component types missing from the name map are skipped and never reach the
                // warning dialog.
                val componentName =
                    addressComponentNames[component.componentType]
                componentName?.let { missingComponents.add(componentName) }
            }
        }

        // to check missing component types
        missingAddressComponents?.forEach { componentType ->
            val componentName =
                addressComponentNames[componentType]
            componentName?.let {
                missingComponents.add(componentName)
            }
        }
        return missingComponents
    }

    //will check for whether we have to show user Confirm address dialog to the user based on the suggested address validation
    private fun checkForOpeningConfirmAddressDialog(
        addressComponents: List<AddressValidationResponse.Result.AddressComponents>?,
        suggestedAddress: String?
    ) {
        // Every qualifying component sets the same parsed value, so the result is the same for one
        // match or many; with no match, suggestedAddress keeps its earlier value.
        addressComponents?.forEach { component ->
            if (!checkIfSuggestedAddressIsValid(component)) return@forEach

            stateFlow.mutate {
                copy(
                    suggestedAddress = parseSuggestedAddressForModel(suggestedAddress)
                )
            }
        }
        checkForLogEventParam()
    }

    // logs whether a valid suggested address was found
    private fun checkForLogEventParam() {
        // Decides between the two analytics events from the suggestion set just before.
        when (stateFlow.value.suggestedAddress.isValid) {
            true -> editDeliveryAddressAnalytics.logDeliveryAddressNotFoundSuggestedEvent()
            else -> editDeliveryAddressAnalytics.logDeliveryAddressNotFoundEvent()
        }
    }

    data class State(
        val inputs: List<InputModel> = AddressModel().toInputModels(),
        val isDropAPinEnabled: Boolean = false,
        val isAddressValid: Boolean = false,
        val suggestedAddress: AddressModel = AddressModel(),
        val unconfirmedAddressComponents: UnconfirmedAddressComponentsModel? = null,
        val showAddressWarningDialog: Boolean = false,
        val isAddressVerifiedCompletely: Boolean = false,
    ) : MutateAllowed {
        val isValid = inputs.all { it.isValid }
        override val isAllowed = inputs.areInputsValid()
    }
}

/**
 * A component qualifies only if the API changed it (replaced or spell corrected) and still
 * confirmed the result.
 */
private fun checkIfSuggestedAddressIsValid(item: AddressValidationResponse.Result.AddressComponents): Boolean {
    return (item.replaced == true || item.spellCorrected == true) &&
            item.confirmationLevel == ComponentConfirmationLevel.CONFIRMED.level
}

// Expects "street, city, STATE ZIP"
private fun parseSuggestedAddressForModel(formattedAddress: String?): AddressModel {
    return formattedAddress?.let {
        // Segments past the third are ignored; a null string skips parsing and gives an empty
        // AddressModel.
        val addressList = formattedAddress.split(", ")
        val streetAndNumber = parseAddressLine1(addressList)
        val suite = parseAddressLine2(addressList)
        // Missing segments, or a last segment without a space-separated ZIP, give empty fields.
        // For example, "12 Main St, Springfield, OH 44101"
        // gives city "Springfield", state "OH" and postal code "44101".
        val addressCity = addressList.getOrElse(1) { "" }

        // split always returns at least one element, so index 0 is present even for an empty
        // segment.
        val addressState = addressList.getOrElse(2) { "" }.split(" ")[0]
        val addressPostalCode = addressList.getOrElse(2) { "" }.split(" ").getOrElse(1) { "" }
        AddressModel(
            locationName = "",
            addressLine1 = streetAndNumber,
            addressLine2 = suite,
            city = addressCity,
            state = addressState,
            postalCode = addressPostalCode,
            "",
            0.0,
            0.0
        )
    } ?: AddressModel()
}

private fun parseAddressLine1(addressList: List<String>): String {
    // Splitting on single spaces and joining back with single spaces gives the first segment
    // unchanged, so "12 Main St" stays "12 Main St".
    val streetAndNumberList = addressList[0].split(" ")
    var streetAndNumber = ""
    for (i in 0 until streetAndNumberList.size - 1) {
        streetAndNumber += "${streetAndNumberList[i]} "
    }
    // split never returns an empty list, so last() always has an element.
    streetAndNumber += streetAndNumberList.last()
    return streetAndNumber
}

/**
 * Matches the keywords as case-sensitive substrings of the first segment only.
 */
private fun parseAddressLine2(addressList: List<String>) =
    if (addressList[0].contains("Suite") || addressList[0].contains("Unit") ||
        addressList[0].contains("Apt") || addressList[0].contains("Room") ||
        addressList[0].contains("Room") || addressList[0].contains("Floor") ||
        addressList[0].contains("Building") || addressList[0].contains("Lot")
    ) {
        // Takes everything after the first space, so "12 Main St Suite 4" gives "Main St Suite 4";
        // with no space, indexOf gives -1 and the whole segment is kept.
        val suiteStart = addressList[0].indexOf(' ') + 1

        var address2 = addressList[0].substring(startIndex = suiteStart)
        address2.substringBefore(',')
    } else {
        ""
    }

/**
 * Inferred country and postal_code_suffix components are not counted as unverified.
 */
private fun hasInferredComponents(item: AddressValidationResponse.Result.AddressComponents): Boolean {
    return item.inferred == true &&
            item.componentType != "country" &&
            item.componentType != "postal_code_suffix"
}

/**
 * Maps API component types to the labels shown in the warning dialog; two street types share one
 * label, which is why duplicates can appear.
 */
fun formattedHashMapForAddress(): HashMap<String, String> {
    return hashMapOf(
        ComponentTypesNames.STATE.apiName to "State",
        ComponentTypesNames.SUBPREMISE.apiName to "Unit",
        ComponentTypesNames.STREET_NUMBER.apiName to "Street Address",
        ComponentTypesNames.ROUTE.apiName to "Street Address",
        ComponentTypesNames.POSTAL_CODE.apiName to "Postal Code",
        ComponentTypesNames.CITY.apiName to "City"
    )
}

const val PADDING_FOR_FOOTER = 8
const val PADDING_FOR_NO_FOOTER = 24

fun List<InputModel>.toAddressModel(): AddressModel {
    // Starts from an empty model, so fields with no matching input keep AddressModel's defaults,
    // such as locationName when the name input is absent.
    var addressModel = AddressModel()
    for (inputModel in this) {
        // Each field accepts both its plain and its required/optional label; unknown labels are
        // ignored, and a later duplicate label overwrites an earlier one.
        when (inputModel.labelId) {
            R.string.address_name, R.string.address_name_required -> {
                addressModel = addressModel.copy(locationName = inputModel.text)
            }

            R.string.address_1, R.string.address_line_1_required -> {
                addressModel = addressModel.copy(addressLine1 = inputModel.text)
            }

            R.string.address_2, R.string.address_line_2_optional -> {
                addressModel = addressModel.copy(addressLine2 = inputModel.text)
            }

            R.string.city, R.string.city_required -> {
                addressModel = addressModel.copy(city = inputModel.text)
            }

            R.string.state, R.string.state_required -> {
                addressModel = addressModel.copy(state = inputModel.text)
            }

            R.string.zip_code, R.string.zip_code_required -> {
                addressModel = addressModel.copy(postalCode = inputModel.text)
            }
        }
    }
    return addressModel
}

fun AddressModel.toInputModels(includeAddressName: Boolean = false): List<InputModel> {
    // listOfNotNull drops the name entry unless includeAddressName is true; the form and the State
    // default both use false, so they get five inputs.
    return listOfNotNull(
        if (!includeAddressName) null else
        InputModel(
            text = locationName,
            labelId = R.string.address_name_required,
        ),
        InputModel(
            text = addressLine1,
            labelId = R.string.address_line_1_required,
        ),
        InputModel(
            text = addressLine2,
            labelId = R.string.address_line_2_optional,
            minLength = 0,
        ),
        InputModel(
            text = city,
            labelId = R.string.city_required,
        ),
        InputModel(
            text = state,
            labelId = R.string.state_required,
            hintId = R.string.select_state_territory,
            dropDownOptions = STATE_CODES,
        ),
        InputModel(
            text = postalCode,
            labelId = R.string.zip_code_required,
            minLength = 5,
            maxLength = 9,
            keyboardType = KeyboardType.Number,
        )
    )
}

fun List<InputModel>.areInputsValid(): Boolean {
    // An empty list passes, since all() is true when there are no elements.
    return this.all { !it.text.containsEmojis() && !it.text.startsWith(" ") }
}
