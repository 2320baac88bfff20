package com.evdarex.pro.bid.core

/**
 * Shows a message to the user in a dialog.
 */
interface MessageDialogUsecase {
    fun showError(message: String? = null)

    fun showMessage(message: String? = null)
}
