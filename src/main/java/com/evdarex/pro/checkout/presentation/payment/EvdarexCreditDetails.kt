/*
 * Holds credit account and job details for checkout and renders the account number masked for
 * display.
 */
package com.evdarex.pro.checkout.presentation.payment

data class EvdarexCreditDetails(
    val accountNumber: String? = "",
    val accountName: String? = "",
    val jobNumber: String?="",
    val jobName: String?="",
    val hasBadDebt: Boolean? = false,
) {
    fun getMaskedAccountNumber(): String {
        // treat a missing account number as empty
        val acctNumber = accountNumber ?: ""
        // The prefix has four X characters for numbers starting with 0 and five otherwise.
        val firstFourStar = if (acctNumber.startsWith("0")) {
            "XXXX"
        } else {
            "XXXXX"
        }
        // For example, "0123456789" gives "XXXX56789" and then "XXXX-5678-9"; a null number gives
        // "XXXXX" and then "XXXX-X".
        val result = firstFourStar + acctNumber.drop(5)
        // insert separators, then strip any trailing ones
        return result.replaceRange(4, 4, "-")
            .let { if (it.length >= 9) it.replaceRange(9, 9, "-") else it }
            .dropLastWhile { it.toString() == "-" }
    }
}
