/*
 * Pins the account number formats. Formatting drops a leading zero and groups the digits in fours
 * with dashes, so 012345678 becomes 1234-5678. Masking then replaces every digit but the last four
 * with X, so 123456789 becomes XXXX-X678-9.
 */
package com.evdarex.pro.model.account

import org.junit.Assert.assertEquals
import org.junit.Test

class AccountNumberTest {

    @Test
    fun maskedNumberHidesAllButTheLastDigits() {
        assertEquals("XXXX-5678", Account.getMaskedAccountNumber("012345678"))
        assertEquals("XXXX-X678-9", Account.getMaskedAccountNumber("123456789"))
        assertEquals("12345", Account.getMaskedAccountNumber("12345"))
        assertEquals("", Account.getMaskedAccountNumber(null))
    }

    @Test
    fun formattedNumberGroupsDigitsWithDashes() {
        assertEquals("1234-5678", Account.getFormattedAccountNumber("012345678"))
        assertEquals("1234-5678-9", Account.getFormattedAccountNumber("123456789"))
    }
}
