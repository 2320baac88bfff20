package com.evdarex.gigya

import com.gigya.android.sdk.account.models.GigyaAccount

/**
 * The sign-in account with the app's own `data` object (its persona type, sent at registration).
 * A persona type "diy" marks a do-it-yourself customer, who is not let into the pro app.
 */
class GigyaDataAccount(
    val data: Data? = null,
) : GigyaAccount() {

    data class Data(
        val personaType: String? = null,
    )

    fun isDiyUser(): Boolean = data?.personaType.equals(DIY_PERSONA_TYPE, ignoreCase = true)

    companion object {
        const val DIY_PERSONA_TYPE = "diy"
    }
}
