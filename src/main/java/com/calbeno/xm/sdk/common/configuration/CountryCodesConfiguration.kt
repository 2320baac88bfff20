/*
 * Builds the phone country list and the default country from a JSON element. Whenever the decoded
 * data cannot be used, it falls back to the single built-in default country.
 */
package com.calbeno.xm.sdk.common.configuration

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.calbeno.xm.sdk.common.Logging
import com.calbeno.xm.sdk.common.constants.LogTags

class CountryCodesConfiguration() : ICountryCodesConfiguration {

    override var countryCodes: List<CountryCode> = arrayListOf(CountryCode.defaultCountry)
    override var defaultCountry = CountryCode.defaultCountry

    /**
     * A decoding exception is logged as a warning and treated like missing data, so the
     * constructor does not rethrow Gson parse errors.
     */
    constructor(json: JsonElement) : this() {
        val globalConfig = try {
            Gson().fromJson(json, PhoneCodesConfiguration::class.java)
        } catch (e: Exception) {
            Logging.log(Logging.LogLevel.WARN, LogTags.CONFIG, "Error decoding $json: $e".format())
            null
        }

        // The whole decoded list is rejected if it is empty or if any entry lacks a label or code.
        // One bad entry keeps the default list rather than a filtered one.
        countryCodes = globalConfig
            ?.phoneCodes
            ?.takeUnless { it.isNullOrEmpty() || it.any { c -> c.label.isNullOrEmpty() || c.code.isNullOrEmpty() } }
            .also {
                if (it == null) {
                    Logging.log(
                        Logging.LogLevel.INFO,
                        LogTags.CONFIG,
                        ("[countryCodes] is empty or missing, initialising with default value").format()
                    )
                }
            } ?: countryCodes

        // This runs after countryCodes is settled, so the default code is looked up in the final
        // list. For example, defaultPhoneCode 44 with no entry coded 44 falls back to the first
        // entry. first() has an entry to return because both possible lists are non-empty.
        defaultCountry = globalConfig
            ?.defaultPhoneCode
            ?.takeIf { it.isNotEmpty() }
            ?.let { code ->
                countryCodes.find { it.code == code }
            }
            .also {
                if (it == null) {
                    Logging.log(
                        Logging.LogLevel.INFO,
                        LogTags.CONFIG,
                        ("[defaultCountryCode] is empty, missing or [countryCodes] does not contains country with specified code, initialising with default value").format()
                    )
                }
            }
            .let {
                it ?: countryCodes.first()
            }
    }
}
