package com.evdarex.pro.bid.core

import android.content.Context
import com.evdarex.pro.bid.ui.showMessageActivity
import javax.inject.Inject

/**
 * Implementation of MessageDialogUsecase to show dialog messages
 * @param context the context to show the dialog from
 */
class MessageDialogDatasource @Inject constructor(
    val context: Context
) : MessageDialogUsecase {
    /**
     * Show an error with passed message
     * @param message the message to display in the dialog
     */
    override fun showError(message: String?) {
        // The error and plain-message paths make the same call. message is passed on as given,
        // even when null.
        context.showMessageActivity(message)
    }

    /**
     * Show a message with passed message
     * @param message the message to display in the dialog
     */
    override fun showMessage(message: String?) {
        context.showMessageActivity(message)
    }

}
