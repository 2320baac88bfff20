/*
 * Boolean switch deciding whether address validation is on, implemented from remote config.
 */
package com.evdarex.pro.checkout

interface AddressValidationFeature {
    fun isEnabled(): Boolean
}
