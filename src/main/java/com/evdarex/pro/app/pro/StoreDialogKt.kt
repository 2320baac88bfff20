/*
 * Asks the user to reselect a store through an AlertDialog builder. The conditional entry shows
 * the dialog only when no pickup store is available and the calling activity is LoginActivity_.
 */
@file:JvmName("StoreDialogKt")

package com.evdarex.pro.app.pro

import android.content.ComponentName

import androidx.appcompat.app.AlertDialog

import com.evdarex.pro.LoginActivity_
import com.evdarex.pro.R
import com.evdarex.pro.StoresTabActivity

fun AlertDialog.Builder.showStoreDialogIfNeeded(isPickupStoreAvailable: Boolean, callingActivity: ComponentName?) {
    // A null callingActivity fails the check, so no dialog is shown.
    if (!isPickupStoreAvailable && callingActivity?.className == LoginActivity_::class.java.name) {
        showStoreDialog()
    }
}

fun AlertDialog.Builder.showStoreDialog() {
    setPositiveButton(R.string.reselect_store) { _, _ -> StoresTabActivity.launch(context) }
    setNegativeButton(R.string.cancel) { _, _ -> }
    setMessage(R.string.please_reselect_store)
    // show() builds and displays the dialog.
    show()
}
