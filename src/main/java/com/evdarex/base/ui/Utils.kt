/*
 * Helpers for maps, strings, colors and dates used by UI code, with most of the space going to
 * month and year lists for expiry dropdowns. The month helpers turn numbers or names into Date
 * values with parseToDate and then format them as "MM" strings. formatYearsForDropdown takes one
 * of those "MM" strings and picks the year range it can pair with. Formatting and parsing failures
 * become an empty string, null or an empty list rather than an exception.
 */
package com.evdarex.base.ui

import android.graphics.Color
import java.text.DateFormatSymbols
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.Month
import java.util.Date
import java.util.Locale

/**
 * Keeps every key and sets only entryKey to true, e.g. {a=true, b=false} toggled on b gives
 * {a=false, b=true}; an absent key leaves all values false.
 */
fun <T> Map<T, Boolean>.toggleSingleValue(entryKey: T): Map<T, Boolean> =
    mapValues { it.key == entryKey }

fun formatDate(
    date: Long,
    formatter: SimpleDateFormat = SimpleDateFormat("MMM dd, yyyy", Locale.getDefault()),
): String = try {
    formatter.format(date)
} catch (exception: Exception) {
    ""
}

/**
 * Returns null when parsing fails instead of throwing.
 */
fun parseToDate(
    date: String,
    formatter: SimpleDateFormat = SimpleDateFormat("MM/yyyy", Locale.getDefault()),
): Date? = try {
    formatter.parse(date)
} catch (exception: Exception) {
    null
}

fun <R> String.onNotBlank(
    block: (String) -> R
) = if (this.isNotBlank()) {
    block(this)
} else {
    null
}

/**
 * Lowercases everything before raising the first character, so "hELLO" becomes "Hello".
 */
fun String.capitalize() = this.lowercase().replaceFirstChar {
    it.uppercase()
}

private const val RGB_MASK = 0xffffff

/**
 * Treats 0 and -1 as no color and returns null for them.
 */
fun getHexFromRGB(rgbInt: Int?) = if (rgbInt == null || rgbInt == 0 || rgbInt == -1) {
    null
} else {
    // The mask keeps only the low 24 bits, so any alpha byte is dropped and "#RRGGBB" parses to an
    // opaque color int.
    Color.parseColor(String.format("#%06X", 0xFFFFFF and rgbInt))
}

const val DECEMBER_VALUE = 12

const val YEAR_SPAN_EXPIRED_MONTH = 21L

fun formatMonthsForDropdown(
    formatter: SimpleDateFormat = SimpleDateFormat("MM", Locale.getDefault()),
): List<String> {
    val monthsFormatter = SimpleDateFormat("MMM", Locale.getDefault())
    // Parses each localized full month name with the "MMM" pattern; entries that fail to parse are
    // dropped, leaving "01" through "12" with the default formatter.
    val monthDates = DateFormatSymbols().months.toList()
        .map { month ->
            parseToDate(month, monthsFormatter)
        }.filterNotNull()
    return try {
        monthDates.map { month ->
            formatter.format(month)
        }
    } catch (exception: Exception) {
        emptyList()
    }
}

fun formatUnexpiredMonthsForDropdown(
    currentMonth: Month = LocalDate.now().month,
    formatter: SimpleDateFormat = SimpleDateFormat("MM", Locale.getDefault()),
): List<String> {
    val monthsFormatter = SimpleDateFormat("M", Locale.getDefault())
    // Covers the current month through December, e.g. October gives "10", "11", "12".
    val monthDates = (currentMonth.value..Month.of(DECEMBER_VALUE).value).toList()
        .map { month ->
            month.toString()
        }.map { month ->
            parseToDate(month, monthsFormatter)
        }.filterNotNull()
    return try {
        monthDates.map { month ->
            formatter.format(month)
        }
    } catch (exception: Exception) {
        emptyList()
    }
}

fun formatYearsForDropdown(
    month: String,
    currentDate: LocalDate = LocalDate.now(),
    yearSpan: Long = 20L,
    formatter: SimpleDateFormat = SimpleDateFormat("MM", Locale.getDefault()),
): List<String> {
    val currentYear = currentDate.year
    val nextYear = currentDate.plusYears(1).year
    val endingYear = currentDate.plusYears(yearSpan).year

    val januaryValue = Month.of(1)
    // Months before the current one have already passed this year; in January none have.
    val unexpiredYearMonthsOfCurrentYear =
        if (currentDate.month == Month.JANUARY) emptyList() else (januaryValue.value..currentDate.minusMonths(1).month.value)
            .toList().map { it.toString() }
    val allYearsInBlock = (currentYear..endingYear).toList()

    val allYearsInTheBlockExpirationSpan =
        (nextYear..currentDate.plusYears(YEAR_SPAN_EXPIRED_MONTH).year).toList()

    val numericFormatter = SimpleDateFormat("M", Locale.getDefault())
    val unexpiredMonthsInCurrentYearList = unexpiredYearMonthsOfCurrentYear.map { month ->
        parseToDate(month, numericFormatter)
    }.filterNotNull().map { month ->
        formatter.format(month)
    }

    // If the current month is May, months "01" to "04" have passed: month "03" gives next year
    // through current year plus 21, while "06" gives current year through current year plus
    // yearSpan.
    return if (unexpiredMonthsInCurrentYearList.contains(month)) {
        allYearsInTheBlockExpirationSpan.map { it.toString() }
    } else {
        allYearsInBlock.map { it.toString() }
    }
}

/**
 * Uses a fixed English locale, unlike the other formatters here.
 */
fun Date.formatDateAsString(
    formatter: SimpleDateFormat = SimpleDateFormat("MM/dd/yy", Locale.ENGLISH),
): String = formatter.format(this)
