/*
 * Maps address component kinds to their API type names.
 */
package com.evdarex.pro.checkout.presentation.address

enum class ComponentTypesNames(
    val apiName: String
) {
    ROUTE("route"),
    STREET_NUMBER("street_number"),
    /**
     * CITY is sent as locality, not city.
     */
    CITY("locality"),
    SUBPREMISE("subpremise"),
    STATE("administrative_area_level_1"),
    POSTAL_CODE("postal_code")
}
