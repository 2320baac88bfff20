/*
 * Implements GigyaErrorHandling by passing each error type to the activity's showGigyaErrorDialog
 * extension.
 */
package com.evdarex.pro.error

import androidx.fragment.app.FragmentActivity
import com.evdarex.pro.util.showGigyaErrorDialog

class GigyaErrorHandler(val context: FragmentActivity) : GigyaErrorHandling {

    override fun showDialog(error: GigyaErrorType) {
        context.showGigyaErrorDialog(error)
    }

}
