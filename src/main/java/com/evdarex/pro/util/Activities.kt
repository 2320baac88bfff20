/*
 * Context extensions for alert dialogs, a text share chooser and activity launches. Both error
 * dialogs start from createDialogBuilder. The error-data dialog picks its buttons depending on
 * whether a callout URL exists, and startActivity lets the caller configure the Intent before it
 * is started.
 */
package com.evdarex.pro.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.appcompat.app.AlertDialog
import com.evdarex.base.compose.openBrowserWith
import com.evdarex.pro.R
import com.evdarex.pro.error.GigyaErrorType

fun Context.createDialogBuilder(): AlertDialog.Builder {
    return AlertDialog.Builder(this)
}

fun Context.openShareChooser(textToShar: String) {
    val sendIntent: Intent = Intent().apply {
        action = Intent.ACTION_SEND
        type = "text/plain"
        addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT)
        putExtra(Intent.EXTRA_TEXT, textToShar)
    }
    startActivity(Intent.createChooser(sendIntent, "Select share method"))
}

fun Context.showGigyaErrorDialog(data: GigyaErrorType) {
    with(createDialogBuilder()) {
        data.titleResId?.let { titleId -> setTitle(titleId) }
        setMessage(data.messageResId)
        // With a callout URL, the dialog gets a no-op negative button and a positive button that
        // opens the URL in a browser. The early return stops the single-button path below from
        // also running.
        data.calloutUrl?.let { calloutUrl ->
            setNegativeButton(data.negativeButtonTitle) { _, _ -> }
            setPositiveButton(data.positiveButtonTitle) { _, _ ->
                this@showGigyaErrorDialog.openBrowserWith(calloutUrl)
            }

            show()
            return
        }

        setPositiveButton(data.positiveButtonTitle) { _, _ -> }
        show()
    }
}

fun Context.showGenericErrorAlert() {
    with(createDialogBuilder()) {
        setMessage(R.string.error_message_generic)
        setPositiveButton(R.string.ok) { _, _ -> }
        create().show()
    }
}

/**
 * reified T lets the target class be named as a type argument, and init runs on the Intent before
 * launch, for example to add extras.
 */
inline fun <reified T : Activity> Context.startActivity(init: Intent.() -> Unit = {}) {
    val intent = Intent(this, T::class.java)
    intent.init()
    startActivity(intent)
}
