/*
 * Card fields held as nullable strings, with checks for expiry and card type.
 */
package com.evdarex.pro.checkout.presentation.payment

import com.evdarex.base.ui.parseToDate
import java.util.Date

data class CreditCardDetails(
    val name: String? = "",
    val type: String? = "",
    val maskedToken: String? = "",
    val expirationDate: String? = "",
) {
    /**
     * A null date gives false, and so does one that parseToDate turns into null. A now equal to
     * the parsed date counts as expired.
     */
    fun isExpired(now: Date = Date()): Boolean {
        return expirationDate?.let { parseToDate(it) }?.let { expirationDate ->
            now >= expirationDate
        } ?: false
    }

    val isDiscover get():Boolean = type?.lowercase() == "discover"
}
