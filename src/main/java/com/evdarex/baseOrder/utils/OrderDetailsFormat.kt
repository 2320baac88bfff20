/*
 * Provides text formatting for order details: epoch milliseconds become a short English date, and
 * words are converted to title case.
 */
package com.evdarex.baseOrder.utils

import java.util.Locale
import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDate
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime
import kotlinx.datetime.format.MonthNames
import kotlinx.datetime.format.char

fun Long.toDateFormat(): String {
    val instant = Instant.fromEpochMilliseconds(this)
    val dateFormat = LocalDate.Format {
        monthName(MonthNames.ENGLISH_ABBREVIATED)
        char(' ')
        dayOfMonth()
        chars(", ")
        year()
    }
    // The date uses the device's default time zone. For example, 0L prints "Jan 1, 1970" in UTC.
    val date = instant.toLocalDateTime(TimeZone.currentSystemDefault()).date
    return dateFormat.format(date)
}

/**
 * Null input returns null. The text is split on single spaces, so repeated spaces are kept.
 */
fun String?.toTitleCase(): String? = this?.lowercase(Locale.getDefault())?.split(" ")
    ?.joinToString(" ") { word ->
        word.replaceFirstChar {
            if (it.isLowerCase()) it.titlecase(Locale.ROOT) else it.toString()
        }
    }
