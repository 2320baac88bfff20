/*
 * Models one account's identity, defaults and credit-lock flags, and masks account numbers for
 * display; the masking function works on any string, independent of the model.
 */
package com.evdarex.user.domain.models

data class UserAccountModel(
    val accountId: Long = 0L,
    val accountName: String? = null,
    val accountNumber: String? = null,
    val role: List<String>? = null,
    val permissions: List<String>? = null,
    val cacCode: String? = null,
    val cacBusType: String? = null,
    val storeNumber: String? = null,
    val isChargeAccount: Boolean = false,
    val defaultJobNumber: String? = null,
    val defaultJobName: String? = null,
    val defaultPrcNumber: String? = null,
    val defaultPrcName: String? = null,
    val repName: String? = null,
    val repPhoneNumber: String? = null,
    val isDefault: Boolean = false,
    val softLockFlag: Boolean = false,
    val hardLockFlag: Boolean = false,
    val badLockFlag: Boolean = false
) {
    /**
     * Any single lock flag being set makes the account count as credit pending.
     */
    fun isCreditPending(): Boolean = softLockFlag || hardLockFlag || badLockFlag
}

// Masks a 9-character account number; any other length is returned unchanged.
fun getMaskedAccountNumber(accountNumber: String): String {
    var masked = accountNumber
    if (accountNumber.length == 9 && accountNumber.startsWith("0")) {
        // A leading zero keeps only the last four characters, e.g. 012345678 becomes XXXX-5678.
        masked = "XXXX-" + accountNumber.substring(5, 9)
    } else if (accountNumber.length == 9) {
        // Otherwise, for example, 123456789 becomes XXXX-X678-9, with the final character split
        // off.
        masked = "XXXX-X" + accountNumber.substring(5, 8) + "-" + accountNumber.substring(8, 9)
    }
    return masked
}
