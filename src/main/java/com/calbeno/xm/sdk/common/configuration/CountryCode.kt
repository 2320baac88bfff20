/*
 * Holds a Gson-serialisable label and dialling code for one country. Its derived display forms
 * normalise the code to a leading plus.
 */
package com.calbeno.xm.sdk.common.configuration

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class CountryCode() : Serializable {

    @SerializedName("label")
    var label: String? = null

    @SerializedName("code")
    var code: String? = null

    constructor(l: String, c: String) : this() {
        label = l
        code = c
    }

    /**
     * For example, label Canada with code 1 gives Canada (+1).
     */
    val displayName: String
        get() = "${label} (${toInternationalFormat(code)})"

    val internationalCode: String?
        get() = toInternationalFormat(code)

    companion object {
        private val DEFAULT_COUNTRY = CountryCode("United States / Canada", "1")
        val defaultCountry: CountryCode
            get() = DEFAULT_COUNTRY
    }

    private fun hasDialPrefix(code: String) = listOf("+", "00", "011", "010").any {
        code.startsWith(it)
    }

    private fun String?.containsPlus(): Boolean {
        return this?.contains("+") ?: false
    }

    /**
     * Codes with no dial prefix get a plus prepended, so 44 becomes +44. Codes that already
     * contain a plus are returned unchanged. Otherwise a leading 00, 011 or 010 becomes a plus, so
     * 0049 becomes +49 and 01144 becomes +44.
     */
    private fun toInternationalFormat(code: String?): String? {
        if (code == null) return null

        if (!hasDialPrefix(code)) {
            return "+$code"
        }

        return if (code.containsPlus())
            code
        else {
            code.replace(Regex("^00|^011|^010"), "+")
        }
    }

}
