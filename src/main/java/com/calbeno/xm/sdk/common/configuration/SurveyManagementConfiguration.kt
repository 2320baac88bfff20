/*
 * Holds survey settings read through Gson and maps survey names to their IDs and URLs. It also
 * serves as a country code configuration, using its own country list and a default chosen by code.
 */
package com.calbeno.xm.sdk.common.configuration

import com.google.gson.annotations.SerializedName
import com.calbeno.xm.sdk.common.utils.Util
import java.io.Serializable

class SurveyManagementConfiguration : Serializable, ICountryCodesConfiguration {
    
    @SerializedName("defaultCountryCode")
    private var defaultCountryCode: String? = null

    /**
     * When the JSON omits countryCodes, the built-in single default entry remains.
     */
    @SerializedName("countryCodes")
    override val countryCodes: List<CountryCode> = arrayListOf(CountryCode.defaultCountry)

    @SerializedName("surveys")
    val surveys: List<MeasureConfigurationInternal> = ArrayList<MeasureConfigurationInternal>()

    fun getAllAvailableSurveyNames(): List<String> {
        val surveyNames = ArrayList<String>()
        if (surveys.isEmpty()) {
            return surveyNames
        }
        for (surveyConf in surveys) {
            surveyNames.add(surveyConf.name)
        }
        return surveyNames
    }

    /**
     * Scans the surveys in order and returns the ID of the first survey whose name matches
     * exactly. A blank name or no match returns an empty string rather than null.
     */
    fun getSurveyIdForName(name: String): String {
        if (!Util.isBlank(name)) {
            for (surveyConf in surveys) {
                if (name == surveyConf.name) {
                    return surveyConf.localizedOrDefaultSurveyId
                }
            }
        }
        return ""
    }

    /**
     * Uses the same exact-name scan as getSurveyIdForName, returning the survey's url, or an empty
     * string when nothing matches.
     */
    fun getSurveyURLForName(name: String): String {
        if (!Util.isBlank(name)) {
            for (surveyConf in surveys) {
                if (name == surveyConf.name) {
                    return surveyConf.url
                }
            }
        }
        return ""
    }

    /**
     * Recomputed on every read: a non-empty defaultCountryCode selects the matching entry in
     * countryCodes, otherwise the first entry is used.
     */
    override val defaultCountry: CountryCode
        get() = defaultCountryCode
            ?.takeIf { it.isNotEmpty() }
            ?.let { code ->
                countryCodes.find { it.code == code }
            } ?: countryCodes.first()
}
