/*
 * Extension that shows an indeterminate, non-cancellable progress dialog with an empty message in
 * the date picker's dialog style.
 */
@file:JvmName("DeliveryDatePickerKt")

package com.evdarex.pro.checkout.scheduledelivery

import android.app.ProgressDialog
import android.content.Context
import com.evdarex.pro.checkout.R

fun Context.showProgressDialog(): ProgressDialog {
    return ProgressDialog(this, R.style.DatePickerDialog).apply {
        isIndeterminate = true
        setCancelable(false)
        setMessage("")
        show()
    }
}
