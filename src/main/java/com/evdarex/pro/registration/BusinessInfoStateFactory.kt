package com.evdarex.pro.registration

import androidx.compose.ui.autofill.AutofillType
import com.evdarex.base.compose.InputModelType

/**
 * Factory class responsible for creating the initial InfoState objects with the appropriate InputModels for the Business Info screen.
 */
object BusinessInfoStateFactory {

    /**
     * Creates the InfoState for the business info page.
     *
     * @return An InfoState containing the business info screen's input models.
     */
    fun createForBusinessInfo(): InfoState {
        // Each call builds new input models, so no state is shared between screens.
        return InfoState(
            titleResId = R.string.business_information,
            infoContext = InfoContext.BUSINESS,
            inputs = createInputModelsForBusinessInfo(),
        )
    }

    /**
     * Creates the list of input models specific to the Business Info screen.
     *
     * @return A list of InputModels for the Business Info screen.
     */
    private fun createInputModelsForBusinessInfo(): List<InputModel> {
        // List order is the display order and matches BusinessInfoInputId.ids.
        return listOf(
            createBusinessFocus(),
            createBusinessName(),
            createAddressLine1(),
            createAddressLine2(),
            createCity(),
            createState(),
            createZipCode(),
        )
    }

    /**
     * The dropdown is created with no options, so the business focus list has to be supplied
     * afterwards.
     */
    private fun createBusinessFocus(): InputModel = InputModel(
        labelId = BusinessInfoInputId.businessFocusId,
        hintId = R.string.select_business_focus,
        inputModelType = InputModelType.Dropdown(emptyList()),
    )

    /**
     * Only the id is set here; hint, type and error use InputModel's defaults.
     */
    private fun createBusinessName(): InputModel = InputModel(
        labelId = BusinessInfoInputId.businessNameId,
    )

    /**
     * Autocomplete starts with no suggestions, and autofill marks this field as the street
     * address.
     */
    private fun createAddressLine1(): InputModel = InputModel(
        labelId = BusinessInfoInputId.addressLine1Id,
        inputModelType = InputModelType.Autocomplete(emptyList()),
        autofillType = AutofillType.AddressStreet,
    )

    // Optional field, so no required error is attached
    private fun createAddressLine2(): InputModel = InputModel(
        labelId = BusinessInfoInputId.addressLine2Id,
        autofillType  = AutofillType.AddressAuxiliaryDetails,
        errorId = null,
    )

    private fun createCity(): InputModel = InputModel(
        labelId = BusinessInfoInputId.cityId,
        autofillType = AutofillType.AddressLocality
    )

    /**
     * Also created with no options, so the states list has to be supplied before the user can
     * choose.
     */
    private fun createState(): InputModel = InputModel(
        labelId = BusinessInfoInputId.stateId,
        hintId = R.string.select_state_territory,
        inputModelType = InputModelType.Dropdown(emptyList()) ,
        autofillType = AutofillType.AddressRegion,
    )

    private fun createZipCode(): InputModel = InputModel(
        labelId = BusinessInfoInputId.zipCodeId,
        autofillType = AutofillType.PostalCode
    )
}
