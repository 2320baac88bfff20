/*
 * Gson target for the phone code JSON; each field stays null when its key is absent.
 */
package com.calbeno.xm.sdk.common.configuration

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class PhoneCodesConfiguration : Serializable {

    @SerializedName("defaultPhoneCode")
    var defaultPhoneCode: String? = null

    @SerializedName("phoneCodes")
    var phoneCodes: List<CountryCode>? = null

}
