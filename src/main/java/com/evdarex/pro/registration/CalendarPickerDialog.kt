/*
 * Shows a system date picker seeded from a text date and bounded by a CalendarMode. show creates
 * the dialog from the context, routes cancellation to onDialogDismissed, configures the picker
 * before displaying it, and the chosen date returns as text through onDateSelected.
 */
package com.evdarex.pro.registration

import android.app.DatePickerDialog
import android.content.Context
import com.evdarex.base.ui.formatShortDate
import com.evdarex.base.ui.formatter
import com.evdarex.base.ui.nowInMillis
import com.evdarex.base.ui.toLocalDate
import java.time.LocalDate
import java.time.ZoneId

class CalendarPickerDialog(
    val context: Context,
    val dateInput: String,
    val calendarMode: CalendarMode,
    val onDateSelected: (String) -> Unit,
    val onDialogDismissed: () -> Unit
) {
    fun show() {
        val datePickerDialog = context.createDatePickerDialog()
        datePickerDialog.setOnCancelListener { onDialogDismissed() }
        setUpDatePicker(datePickerDialog = datePickerDialog)
        datePickerDialog.show()
    }

    private fun setUpDatePicker(datePickerDialog: DatePickerDialog) {
        val nowInMillis = nowInMillis()
        // Input that fails to parse as MM/dd/yyyy falls back to today's date.
        val date = dateInput.toLocalDate(formatter("MM/dd/yyyy"))
            ?: nowInMillis.toLocalDate()

        with(datePickerDialog.datePicker) {
            // DatePicker months are zero-based
            init(date.year, date.monthValue - 1, date.dayOfMonth, null)
            when (calendarMode) {
                // Past mode caps selection at the current moment and sets no lower bound.
                CalendarMode.PAST -> maxDate = nowInMillis
                CalendarMode.FUTURE -> {
                    val date = LocalDate.now().plusDays(14)
                    // Future mode allows today through the day fourteen days ahead; for example,
                    // on the 1st of a month the range ends on the 15th.
                    minDate = nowInMillis
                    // Midnight at the start of that day in the device time zone, so the
                    // fourteenth day ahead stays selectable.
                    maxDate = date.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli()
                }
            }

        }
        datePickerDialog.setOnDateSetListener { _, year, monthOfYear, dayOfMonth ->
            val date = LocalDate.of(year, monthOfYear + 1, dayOfMonth)
            onDateSelected(date.formatShortDate())
        }
    }
}
