/*
 * Extension helpers that return new InputModel lists in which fields are matched by labelId.
 * Matching entries get a new input type or new text, and all other entries are kept unchanged.
 * updateAddress chains updateLabelWithText over five address fields, so each of those fields also
 * gets its error recomputed.
 */
package com.evdarex.pro.registration

import androidx.annotation.StringRes
import com.evdarex.base.compose.InputModelType
import com.evdarex.pro.data.address.UsState
import com.evdarex.pro.data.address.entity.Address

fun List<InputModel>.updateWithAutocompleteOptions(
    @StringRes labelId: Int,
    autocompleteOptions: List<Pair<String, String>>
): List<InputModel> = map {
    // Every entry with a matching label becomes Autocomplete, whatever its current type.
    if (it.labelId == labelId)
        it.copy(inputModelType = InputModelType.Autocomplete(autocompleteOptions))
    else
        it
}

fun List<InputModel>.updateDropDownList(
    @StringRes labelId: Int,
    list: List<String>
): List<InputModel> = map {
    // Only Dropdown entries are refreshed, so a matching label that has another input type is left
    // untouched.
    if (it.labelId == labelId && it.inputModelType is InputModelType.Dropdown)
        it.copy(inputModelType = InputModelType.Dropdown(list))
    else
        it
}

/**
 * The error is recomputed from the label and the new text, so validity follows each edit.
 */
fun List<InputModel>.updateLabelWithText(
    @StringRes labelId: Int, text: String
): List<InputModel> = replace(
    labelId = labelId,
    text = text,
    errorId = ContactInfoStringIdProvider.getErrorStringId(labelId, text),
)

/**
 * The state field receives the name looked up from address.state, not the raw code.
 */
fun List<InputModel>.updateAddress(
    address: Address
): List<InputModel> = this.updateLabelWithText(R.string.business_address_line_1, address.addressLine1)
    .updateLabelWithText(R.string.business_address_line_2, address.addressLine2)
    .updateLabelWithText(R.string.city_asterisk, address.city)
    .updateLabelWithText(R.string.state_territory_asterisk, UsState.getStateNameFromCode(address.state, ""))
    .updateLabelWithText(R.string.business_zip_code_required, address.postalCode)
