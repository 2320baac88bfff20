/*
 * Checks and reshapes strings typed by the user: discount amounts, email addresses, phone digits
 * and ZIP codes. A discount is checked against a range and a maximum number of decimal places, and
 * which limits apply depends on its unit. The strip and format helpers turn null input into an
 * empty string or leave it as null.
 */
package com.evdarex.pro.bid.core

import com.evdarex.pro.bid.core.biddetail.discount.PERCENT_DISCOUNT_UNIT_ID
import java.util.regex.Pattern

private const val HYPHEN_POSITION = 5

private const val MAX_DIGITS_FOR_PHONE_NUMBER = 10

const val MAX_DISCOUNT_DOLLARS = 999999.0
private const val MAX_DISCOUNT_DOLLARS_DECIMALS = 2

const val MAX_DISCOUNT_PERCENT = 100.0
private const val MAX_DISCOUNT_PERCENT_DECIMALS = 3

private const val ZIP_5_DIGIT = 5
private const val ZIP_9_DIGIT = 9

private val emailAddressPattern = Pattern.compile(
    "[a-zA-Z0-9\\+\\.\\_\\%\\-\\+]{1,256}\\@[a-zA-Z0-9][a-zA-Z0-9\\-]{0,64}" +
            "(\\.[a-zA-Z0-9][a-zA-Z0-9\\-]{0,25})+"
)

fun String.isNumberInRange(min: Double, max: Double): Boolean {
    // Commas are removed first, so "1,250.5" becomes 1250.5; text that doesn't parse becomes min -
    // 1, which always fails the range check.
    val numericalValue = replace(",", "").toDoubleOrNull() ?: (min - 1)
    return numericalValue in min..max
}

fun String.hasMaxDecimalPlaces(max: Int): Boolean {
    val decimalPos: Int = indexOf(".")
    // Counts the characters after the first dot: for "12.345", decimalPos is 2 and 6 - 1 - 2 = 3
    // places.
    return decimalPos == -1 || (length - 1 - decimalPos) <= max
}

fun String.isValidCurrencyInput(minAmount: Double, maxAmount: Double, maxDecimalPlaces: Int) =
    isBlank() || isNumberInRange(minAmount, maxAmount) && hasMaxDecimalPlaces(
        maxDecimalPlaces
    )

fun String.isValidPercentageInput(maxAmount: Double, maxDecimalPlaces: Int) =
    isNumberInRange(0.0, maxAmount) && hasMaxDecimalPlaces(maxDecimalPlaces)

// Discount unit "2" is a percentage; any other unit is a dollar amount
fun String.isValidInputForDiscountUnit(discountId: String) = if (discountId == PERCENT_DISCOUNT_UNIT_ID)
    isValidPercentageInput(MAX_DISCOUNT_PERCENT, MAX_DISCOUNT_PERCENT_DECIMALS)
else
    isValidCurrencyInput(0.0, MAX_DISCOUNT_DOLLARS, MAX_DISCOUNT_DOLLARS_DECIMALS)

fun String.isEmailValid(): Boolean {
    return if (isBlank()) {
        false
    } else {
        emailAddressPattern.matcher(this).matches()
    }
}

/**
 * Only digits are counted, so separators don't matter: "555-123-4567" passes.
 */
fun String.hasExactly10Digits() = this.count { it.isDigit() } == MAX_DIGITS_FOR_PHONE_NUMBER

fun String.hasZipCodeDigits() = this.count { it.isDigit() } in listOf(ZIP_9_DIGIT, ZIP_5_DIGIT)

fun String?.stripCurrencyCharacters(): String {
    return this?.replace(Regex("[$,]"), "") ?: ""
}

fun String?.stripDollarSign(): String {
    return this?.replace(Regex("[$]"), "") ?: ""
}

fun String?.formatZipCode(): String? {
    return when {
        // Inserts a hyphen after the fifth character: "123456789" becomes "12345-6789".
        this != null && this.length > ZIP_5_DIGIT && !this.contains("-") -> "$this".substring(
            0,
            ZIP_5_DIGIT
        ) + "-" + "$this".substring(HYPHEN_POSITION)
        else -> this
    }
}
