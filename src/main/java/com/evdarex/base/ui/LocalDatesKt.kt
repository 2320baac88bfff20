package com.evdarex.base.ui

import android.app.DatePickerDialog
import android.content.Context
import android.content.DialogInterface
import androidx.core.content.ContextCompat
import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException
import java.util.Locale

const val SHORT_DATE_FORMATTER_PATTERN = "MM/dd/yyyy"
private const val LONG_DATE_FORMATTER_PATTERN = "EEEE, MMMM dd"
/**
 * 'S' takes exactly one fraction digit, so ".00" makes toLocalDate return null. The parsed time is
 * then dropped.
 */
private val TIMESTAMP_PARSE_FORMATTER = formatter("yyyy-MM-dd HH:mm:ss.S")

/**
 * Formats a [LocalDate] into a long-format string (e.g., "Monday, March 04").
 *
 * @param locale The [Locale] to be used for formatting. Defaults to the system's default locale.
 * @return A formatted string representing the date in long text format.
 */
fun LocalDate.formatLongDate(locale: Locale = Locale.getDefault()): String =
    format(
        DateTimeFormatter.ofPattern(
            LONG_DATE_FORMATTER_PATTERN,
            locale
        )
    )

/**
 * Formats a [LocalDate] into a short numeric date string (e.g., "04/03/2026").
 *
 * @param locale The [Locale] to be used for formatting. Defaults to the system's default locale.
 * @return A formatted string representing the date in short numeric format.
 */
fun LocalDate.formatShortDate(locale: Locale = Locale.getDefault()): String =
    format(
        DateTimeFormatter.ofPattern(
            SHORT_DATE_FORMATTER_PATTERN,
            locale
        )
    )

/**
 * Parses a [String] into a [LocalDate] using the provided [formatter].
 *
 * @param formatter The [DateTimeFormatter] used to interpret the string pattern.
 * Defaults to [TIMESTAMP_PARSE_FORMATTER].
 * @return The resulting [LocalDate], or `null` if the string cannot be parsed according to the formatter.
 */
fun String.toLocalDate(formatter: DateTimeFormatter = TIMESTAMP_PARSE_FORMATTER): LocalDate? =
    try { LocalDate.parse(this, formatter) } catch (_: DateTimeParseException) { null }

/**
 * A simple factory function to provide formatting and parsing a [String].
 *
 * @param pattern The pattern that should be used for formatting [String].
 * @return The resulting [DateTimeFormatter].
 */
fun formatter(pattern: String): DateTimeFormatter = DateTimeFormatter.ofPattern(pattern)

/**
 * A simple extension to convert milliseconds to a [LocalDate] [zoneId].
 *
 * @param zoneId The zone id to allow this function to parse [Long].
 * Defaults to system [ZoneId].
 */
fun Long.toLocalDate(zoneId: ZoneId = ZoneId.systemDefault()): LocalDate =
    Instant.ofEpochMilli(this)
        .atZone(zoneId)
        .toLocalDate()

/**
 * A simple extension to convert milliseconds to a [LocalDateTime] [zoneId].
 *
 * @param zoneId The zone id to allow this function to parse [Long].
 * Defaults to system [ZoneId].
 */
fun Long.toLocalDateTime(zoneId: ZoneId = ZoneId.systemDefault()): LocalDateTime =
    Instant.ofEpochMilli(this)
        .atZone(zoneId)
        .toLocalDateTime()

fun nowInMillis(): Long = Instant.now().toEpochMilli()

/**
 * Displays a native Android [DatePickerDialog] to allow the user to select a date.
 *
 * It is styled with the `DatePickerDialog` theme and restricts
 * selection to the provided [firstDate] and [lastDate].
 *
 * @param firstDate The earliest allowed date the user can select.
 * @param lastDate The latest allowed date the user can select.
 * @param selectedDate The currently selected date used to initialize the dialog's position.
 * @param onDateChange Callback invoked with the [LocalDate] the user selects.
 */
fun Context.showLocalDatePicker(
    firstDate: LocalDate,
    lastDate: LocalDate,
    selectedDate: LocalDate,
    onDateChange: (LocalDate) -> Unit
) {
    // DatePickerDialog months are 0-based, so the month is shifted here and shifted back when a
    // date is picked. The dialog's own listener is null because picks arrive through the
    // DatePicker listener instead.
    val dialog = DatePickerDialog(
        this,
        R.style.DatePickerDialog,
        null,
        selectedDate.year,
        selectedDate.monthValue - 1,
        selectedDate.dayOfMonth
    )
    dialog.datePicker.apply {
        // The bounds are the start of each day in the system time zone, so firstDate and lastDate
        // are both selectable.
        minDate = firstDate.toEpochMilli()
        maxDate = lastDate.toEpochMilli()
        // This fires on the first tap of a date, so the pick is reported and the dialog closes
        // without the OK button.
        setOnDateChangedListener { _, year, month, dayOfMonth ->
            val date = LocalDate.of(year, month + 1, dayOfMonth)
            onDateChange(date)
            dialog.dismiss()
        }
    }
    // getButton only returns the buttons once the dialog is shown, so their colors are set here.
    dialog.setOnShowListener {
        val positive = ContextCompat.getColor(dialog.context, R.color.accentBlue)
        val negative = ContextCompat.getColor(dialog.context, R.color.accentBlue)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(positive)
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(negative)
    }
    dialog.show()
}

/**
 * Converts a [LocalDate] to epoch milliseconds in the device's system time zone.
 * Used primarily to bridge with UI components like DatePicker that output milliseconds.
 */
fun LocalDate.toEpochMilli(): Long =
    atStartOfDay(ZoneId.systemDefault())
        .toInstant()
        .toEpochMilli()
