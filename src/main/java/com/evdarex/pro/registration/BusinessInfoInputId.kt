/*
 * Identifies each business info input by the string resource id of its label, so the label doubles
 * as the input's key; ids holds the focus and name ids followed by the five address ids.
 */
package com.evdarex.pro.registration

/**
 * Object representing the various Input IDs for business info inputs
 */
object BusinessInfoInputId {
    val emailConsentId: Int = R.string.email_consent
    val stirConsentId: Int = R.string.stir_consent
    val businessFocusId: Int = R.string.business_focus
    val businessNameId: Int = R.string.business_name
    val addressLine1Id: Int = R.string.business_address_line_1
    val addressLine2Id: Int = R.string.business_address_line_2
    val cityId: Int = R.string.city_asterisk
    val stateId: Int = R.string.state_territory_asterisk
    val zipCodeId: Int = R.string.business_zip_code_required
    val addressIds: List<Int> = listOf(addressLine1Id, addressLine2Id, cityId, stateId, zipCodeId)

    /**
     * Must stay below addressIds and the single ids, since property initializers run in
     * declaration order.
     */
    val ids: List<Int> = listOf(
        businessFocusId,
        businessNameId,
    )
        .plus(addressIds)
}
