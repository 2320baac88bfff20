package com.evdarex.pro.checkout.presentation.address

import androidx.compose.ui.text.input.KeyboardType
import com.evdarex.base.ui.containsEmojis
import com.evdarex.baseOrder.domain.AddressModel
import com.evdarex.pro.checkout.R
import com.evdarex.pro.checkout.network.model.AddressValidationResponse

/**
 * True only when the component was replaced or spell-corrected and is also confirmed; a null flag
 * counts as false.
 */
private fun checkIfSuggestedAddressIsValid(item: AddressValidationResponse.Result.AddressComponents): Boolean {
    return (item.replaced == true || item.spellCorrected == true) &&
            item.confirmationLevel == ComponentConfirmationLevel.CONFIRMED.level
}

// Expects "street, city, STATE ZIP"
private fun parseSuggestedAddressForModel(formattedAddress: String?): AddressModel {
    // A null address gives an empty AddressModel() instead of throwing.
    return formattedAddress?.let {
        val addressList = formattedAddress.split(", ")
        val streetAndNumber = parseAddressLine1(addressList)
        val suite = parseAddressLine2(addressList)
        // Index access needs at least three segments, and the last must hold state and ZIP
        // separated by a space, or this throws. For example, "12 Main St, Springfield, OH 44101"
        // gives city "Springfield", state "OH" and postal code "44101".
        val addressCity = addressList[1]

        val addressState = addressList[2].split(" ")[0]
        val addressPostalCode = addressList[2].split(" ")[1]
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
    // Splits the street segment on single spaces and joins the words back with single spaces. An
    // empty segment yields an empty string.
    val streetAndNumberList = addressList[0].split(" ")
    var streetAndNumber = ""
    for (i in 0 until streetAndNumberList.size - 1) {
        streetAndNumber += "${streetAndNumberList[i]} "
    }
    streetAndNumber += streetAndNumberList.last()
    return streetAndNumber
}

private fun parseAddressLine2(addressList: List<String>) =
    if (addressList[0].contains("Suite") || addressList[0].contains("Unit") ||
        addressList[0].contains("Apt") || addressList[0].contains("Room") ||
        addressList[0].contains("Room") || addressList[0].contains("Floor") ||
        addressList[0].contains("Building") || addressList[0].contains("Lot")
    ) {
        // Drops the first word of the street segment, up to and including its first space.
        val suiteStart = addressList[0].indexOf(' ') + 1

        var address2 = addressList[0].substring(startIndex = suiteStart)
        address2.substring(startIndex = 0, endIndex = address2.indexOf(','))
    } else {
        ""
    }

private fun hasInferredComponents(item: AddressValidationResponse.Result.AddressComponents): Boolean {
    // Inferred country and postal-code-suffix components are ignored, so they never count as
    // inferred.
    return item.inferred == true &&
            item.componentType != "country" &&
            item.componentType != "postal_code_suffix"
}

fun formattedHashMapForAddress(): HashMap<String, String> {
    // Street number and route share the label "Street Address", so both show as one field name.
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
    // Labels that match no branch are skipped. If a field appears twice, the later entry wins. An
    // empty list gives AddressModel().
    var addressModel = AddressModel()
    for (inputModel in this) {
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
    // listOfNotNull drops the address-name entry unless includeAddressName is set.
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
            minCharLimit = 0,
        ),
        InputModel(
            text = city,
            labelId = R.string.city_required,
        ),
        InputModel(
            text = state,
            labelId = R.string.state_required,
            placeHolderId = R.string.select_state_territory,
            optionsList = STATE_CODES,
        ),
        InputModel(
            text = postalCode,
            labelId = R.string.zip_code_required,
            minCharLimit = 5,
            maxCharLimit = 9,
            keyboardType = KeyboardType.Number,
        )
    )
}

fun List<InputModel>.areInputsValid(): Boolean {
    // An empty list passes. Only a leading space is rejected; trailing spaces are allowed.
    return this.all { !containsEmojis(it.text) && !it.text.startsWith(" ") }
}
