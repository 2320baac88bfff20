/*
 * Common read-only view of a country code list and its default country.
 */
package com.calbeno.xm.sdk.common.configuration

interface ICountryCodesConfiguration {
    
    val countryCodes: List<CountryCode>
    val allCountryCodeDescriptions: List<String>
        get() = countryCodes.map { it.displayName }

    val defaultCountry: CountryCode
}
