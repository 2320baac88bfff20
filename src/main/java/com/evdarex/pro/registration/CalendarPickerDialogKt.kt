/*
 * Creates a DatePickerDialog on the receiving context, themed by the given style resource or by
 * R.style.DatePickerDialog.
 */
@file:JvmName("CalendarPickerDialogKt")

package com.evdarex.pro.registration

import android.app.DatePickerDialog
import android.content.Context
import androidx.annotation.StyleRes

fun Context.createDatePickerDialog(
    @StyleRes
    style: Int = R.style.DatePickerDialog
) = DatePickerDialog(this, style)
