/*
 * String helpers for display: phone numbers, time-slot ranges, masked card numbers and removing
 * punctuation. Both time formatters turn AM/PM into a.m./p.m. and return an empty string when
 * parsing fails.
 */
@file:JvmName("FormattersKt")

package com.evdarex.base.ui

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

const val PHONE_NUMBER_FORMAT_PARENTHESES = "($1) $2-$3"
const val PHONE_NUMBER_SEPARATOR = "(\\d{3})(\\d{3})(\\d{4})"

const val NUMBER_OF_DIGITS = 4


/**
 * Non-digits are dropped first, so "555.123.4567" becomes "5551234567" and then "(555) 123-4567";
 * fewer than ten digits come back as bare digits.
 */
fun String.formatPhoneNumber(format: String = PHONE_NUMBER_FORMAT_PARENTHESES): String =
    this.filter { it.isDigit() }.replace(PHONE_NUMBER_SEPARATOR.toRegex(), format)


fun formatTimeSlotTime(startTime: String, endTime: String): String {
    val timeFormat = "yyyy-MM-dd HH:mm:ss.SSS"
    val desiredFormat = "h:mm a"

    // Locale.US keeps the AM/PM markers that formatHourIndicator replaces.
    val inputFormatter = SimpleDateFormat(timeFormat, Locale.US)
    val outputFormatter = SimpleDateFormat(desiredFormat, Locale.US)

    return try {
        val formattedStartTime = inputFormatter.parse(startTime)?.let(outputFormatter::format)?.formatHourIndicator()

        val formattedEndTime = inputFormatter.parse(endTime)?.let(outputFormatter::format)?.formatHourIndicator()

        "$formattedStartTime - $formattedEndTime"
    } catch (e: ParseException) {
        ""
    }
}

fun rooTimeSlotFormatter(slotTime: String?): String? {
    val simpleDateFormatterIncoming = SimpleDateFormat("HH:mm", Locale.getDefault())
    val simpleDateFormatterOutgoing = SimpleDateFormat("h:mm a", Locale.getDefault())
    try {
        // Expects "HH:mm-HH:mm", e.g. "09:00-14:30" gives "9:00 a.m. - 2:30 p.m."; a missing half
        // or a bad time ends in the catch.
        val startTime = slotTime?.split("-")?.get(0) ?: ""
        val startTimeDate = simpleDateFormatterIncoming.parse(startTime)


        val endTime = slotTime?.split("-")?.get(1) ?: ""
        val endTimeDate = simpleDateFormatterIncoming.parse(endTime)
        val formattedStartTime = startTimeDate?.let { simpleDateFormatterOutgoing.format(it).formatHourIndicator() }
        val formattedEndTime = endTimeDate?.let { simpleDateFormatterOutgoing.format(it).formatHourIndicator() }
        return "$formattedStartTime - $formattedEndTime"
    } catch (e: Exception) {
        return ""
    }


}

private fun String?.formatHourIndicator() = this?.replace(oldValue = "AM", newValue = "a.m.")?.replace(oldValue = "PM", newValue = "p.m.")

fun formatMaskedCardNumber(totalNumberOfDigits: Int, lastFour: String): String {
    // totalNumberOfDigits must be at least NUMBER_OF_DIGITS because repeat throws on a negative
    // count; e.g. 16 and "1234" gives twelve stars then 1234.
    val totalDigitsToRedact = totalNumberOfDigits - NUMBER_OF_DIGITS
    val s = "*".repeat(totalDigitsToRedact)

    return s + lastFour

}

fun removeSpecialCharacters(input: String): String {
    // Keeps only ASCII letters, digits and whitespace, e.g. "a-b!c" becomes "abc".
    return input.replace(Regex("[^a-zA-Z0-9\\s]"), "")
}
