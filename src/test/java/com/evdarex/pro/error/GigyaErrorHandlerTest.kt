/*
 * Drives GigyaErrorHandler on a Robolectric FragmentActivity and inspects the AlertDialog it
 * shows. It checks how error codes map to GigyaErrorType, the message and buttons for a sign-in
 * error, and the browser launch behind a callout error's positive button. Dialogs are read back
 * with ShadowDialog.getLatestDialog, so each test sees the dialog it opened last.
 */
package com.evdarex.pro.error

import android.content.DialogInterface
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import com.evdarex.pro.R
import com.gigya.android.sdk.network.GigyaError
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class GigyaErrorHandlerTest {

    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get().apply {
        // An AppCompat theme is set because the androidx AlertDialog shown by the handler needs
        // one.
        setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light)
    }

    private fun shownDialog() = ShadowDialog.getLatestDialog() as AlertDialog

    @Test
    fun signInErrorCodeSelectsItsMessage() {
        assertEquals(GigyaErrorType.INVALID_CREDENTIALS, GigyaErrorType.getTypeFrom(GigyaError(403042, "", "")))
        assertEquals(GigyaErrorType.UNKNOWN, GigyaErrorType.getTypeFrom(GigyaError(500001, "", "")))
        // The string form must match the code exactly; with a leading zero it becomes UNKNOWN
        // instead of being read as the same number.
        assertEquals(GigyaErrorType.UNKNOWN, GigyaErrorType.getTypeFrom("0403042"))

        GigyaErrorHandler(activity).showDialog(GigyaErrorType.getTypeFrom("403042"))

        val dialog = shownDialog()
        assertEquals(
            activity.getString(R.string.login_incorrect_password),
            dialog.findViewById<TextView>(android.R.id.message)!!.text.toString()
        )
        // The sign-in message dialog has no visible negative button, unlike the callout dialog
        // below.
        assertFalse(dialog.getButton(DialogInterface.BUTTON_NEGATIVE).isShown)
    }

    @Test
    fun calloutErrorOffersItsPageInTheBrowser() {
        val url = activity.getString(R.string.error_alert_url_account_register)
        // Registers an activity that answers a VIEW intent for this URL, so the browser launch has
        // something to resolve to.
        shadowOf(activity.packageManager).addResolveInfoForIntent(
            Intent(Intent.ACTION_VIEW, Uri.parse(url)),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "browser"; name = "Browser" } }
        )

        GigyaErrorHandler(activity).showDialog(GigyaErrorType.getTypeFrom("206001"))

        val dialog = shownDialog()
        assertTrue(dialog.getButton(DialogInterface.BUTTON_NEGATIVE).isShown)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The click's effect runs through the main looper, so the looper is drained before looking
        // for the started activity.
        shadowOf(Looper.getMainLooper()).idle()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, started.action)
        assertEquals(url, started.dataString)
    }
}
