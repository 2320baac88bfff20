package com.evdarex.baseOrder.domain

/**
 * Address data used by the order flow; converts to
 * com.evdarex.pro.data.address.entity.Address via [toAddress].
 *
 * @property locationName Human-readable name for the location
 * @property addressLine1 Primary address line containing street information
 * @property addressLine2 Secondary address line for additional details
 * @property city City name
 * @property state State or province code
 * @property postalCode Postal or ZIP code
 * @property addressId Unique identifier for the address
 * @property latitude Geographical latitude coordinate
 * @property longitude Geographical longitude coordinate
 * @property country Country code or name
 */
data class AddressModel(
    val locationName: String = "",
    val addressLine1: String = "",
    val addressLine2: String = "",
    val city: String = "",
    val state: String = "",
    val postalCode: String = "",
    val addressId: String = "",
    val latitude: Double = 0.0,
    val longitude: Double = 0.0,
    val country: String = "",
)
{
    /**
     * Validates whether the address has the minimum required information.
     *
     * true if the address contains a non-empty addressLine1, false otherwise
     * @see addressLine1
     */
    val isValid: Boolean = addressLine1.isNotEmpty()

    /**
     * isValid is computed once at construction and checks only that addressLine1 is non-empty, so
     * a line of spaces still counts as valid. These titles are plain constants, not string
     * resources.
     */
    companion object {
        /**
         * Title for the delivery address.
         */
        const val DELIVERY_ADDRESS = "Delivery Address"

        /**
         * Title for the business address.
         */
        const val BUSINESS_ADDRESS = "Business Address"
    }
}
