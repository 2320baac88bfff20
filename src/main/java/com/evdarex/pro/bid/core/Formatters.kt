package com.evdarex.pro.bid.core

import java.text.DecimalFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

/**
 * Locale used by the formatters, initialized with the system default locale
 */
var defaultLocale: Locale = Locale.getDefault()
/**
 * Rounds a [Double] to a specified number of decimal places and returns the result as a string.
 *
 * This function uses [DecimalFormat] to format the double value. The format pattern is constructed
 * dynamically based on the number of decimal places specified. If the number of decimal places is greater
 * than 0, the pattern will include a decimal point followed by the specified number of `#` placeholders.
 * If the number of decimal places is 0, the pattern will be a simple `#` character.
 *
 * @param decimalPlaces [Int] The number of decimal places to round the double value to.
 * @return The rounded double value formatted as a string with the specified number of decimal places.
 *
 * Example:
 * ```
 * val roundedValue = 123.456789.toRoundedString(2) // returns "123.46"
 * val roundedValue = 123.456789.toRoundedString(0) // returns "123"
 * ```
 */
fun Double.toRoundedString(decimalPlaces: Int): String {
    // For 2 places the pattern is "#.##". Trailing zeros drop, so 1.5 gives "1.5", not "1.50".
    val pattern = buildString {
        append("#")
        if (decimalPlaces > 0) {
            append(".")
            repeat(decimalPlaces) { append("#") }
        }
    }
    // DecimalFormat rounds HALF_EVEN by default, so 0.125 at 2 places gives "0.12". The default
    // locale's separators are used.
    return DecimalFormat(pattern).format(this)
}

/**
 * This function will format the units fields
 *
 */
fun String.formatWholeNumber(): String? {
    // Text like "1.5", " 3" or anything past Int range gives null. "007" gives "7".
    val value = toIntOrNull()
    return value?.toString()
}

/**
 * Extension function for formatting a percent value that always return string
 *
 * @return String - a string value of a percent or empty string
 */
fun <T : Number> T?.formatPercentOrEmpty(): String {
    if (this == null) return ""

    // Zero gives "". 12.5 gives "(12.5%)" and 5 gives "(5%)", using the value's own toString.
    return if (toDouble() != 0.0) "($this%)" else ""
}

/**
 * Extension function used to format
 * String of format yyyy-MM-dd'T'HH:mm:ss'Z'
 * to date and time in the following format
 * [includeTime] will determine if time should be included in format
 *
 *  MMM d, yyyy, h:mm a
 */
fun Locale.formatDate(dateString: String?, includeTime: Boolean = false): String {

    // 'Z' is matched as a literal, so the input counts as UTC only because of the timeZone set
    // below.
    val originalFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", this)
    originalFormat.timeZone = TimeZone.getTimeZone("UTC")

    // The output formats keep the default time zone, so the shown date and time are local.
    val dateOnly = SimpleDateFormat("MMM d, yyyy", this)
    val dateTime = SimpleDateFormat("MMM d, yyyy, h:mm a", this)

    // A null or unparseable date string gives an empty string
    return try {
        // Parsing "" throws ParseException, which the catch below turns into "".
        val parsedDate = originalFormat.parse(dateString ?: "") ?: return ""

        if (includeTime) dateTime.format(parsedDate) else dateOnly.format(parsedDate)
    } catch (e: ParseException) {
        ""
    }
}


fun String.addEllipses(limit: Int): String {
    // "abcdef".addEllipses(3) gives "abc...", so the result can be three characters longer than
    // limit.
    return if (this.length > limit) "${substring(0, limit)}..." else this
}


/**
 * Adds the prefix if the price is not equal to $0.00
 */
fun String.addPriceCalculationPrefix(prefix: String): String {
    // Only the exact text "$0.00" stays unprefixed. "0.00" and "$0" both get the prefix.
    return if (this != "$0.00") "$prefix$this" else this
}

/**
 * Provide currency format for display
 *
 */
fun String?.formatAsDecimalWithCurrency(): String {
    // Handle the initial null case
    val parsedNumber = this?.parseUsingDecimalFormat()

    // If the original string is not null and parsing was successful
    return if (this != null && parsedNumber != null) {
        // Format and return the parsed number
        DecimalFormat("$###,##0".customizeBasedOnDecimalPlaces(this))
            .format(parsedNumber)
    } else {
        // Otherwise, return an empty string
        ""
    }
}

/**
 * Provide decimal format without currency for display
 *
 */
fun String?.formatAsDecimalWithoutCurrency(): String {
    // Handle the initial null case
    val parsedNumber = this?.parseUsingDecimalFormat()

    // If the original string is not null and parsing was successful
    return if (this != null && parsedNumber != null) {
        // Format and return the parsed number
        DecimalFormat("###,##0".customizeBasedOnDecimalPlaces(this))
            .format(parsedNumber)
    } else {
        // Otherwise, return an empty string
        ""
    }
}

/**
 *
 * Parse using Decimal format, this means
 * that any number is abstract, and can be integer or
 * decimal
 *
 */
fun String.parseUsingDecimalFormat(): Number? {
    val decimalFormat = DecimalFormat("###,###.#")

    // Only digits and dots are kept, so "-$1,234.5" becomes "1234.5" and the sign is lost. Text
    // with no digits becomes "", and parse throws.
    val textWithoutSpecialCharacter = replace("[^0-9.]".toRegex(), "")

    return try {
        // Returns a Long for whole values and a Double otherwise.
        decimalFormat.parse(textWithoutSpecialCharacter)
    } catch (e: ParseException) {
        null
    }
}

/**
 * Based on text customize format pattern
 * by looking at decimal places and its count
 */
fun String.customizeBasedOnDecimalPlaces(value: String?): String {

    val cleanText = buildString {
        append(this@customizeBasedOnDecimalPlaces)

        value?.let {
            if (value.contains(".")) {
                append(".")
            }

            // With no dot there are no fraction digits, so nothing more is added to the pattern.
            val postDecimalValues = value.substringAfter(".", "")

            // Each fraction digit becomes a required 0. "12.50" adds ".00", giving "$###,##0.00",
            // so the input's decimal count is kept.
            val customized = postDecimalValues.replace("[0-9]".toRegex(), "0")

            append(customized)
        }
    }

    return cleanText
}
