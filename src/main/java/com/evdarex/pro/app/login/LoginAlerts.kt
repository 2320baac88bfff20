/*
 * Shows the dialogs used around sign-in and sends the user onward from them to the dialer, a
 * browser, the store finder, the password reset screen or the ColorSnap Visualizer app. Most
 * dialogs are built with AlertDialog.Builder and shown at once. The custom "DIY" dialog and the
 * unverified-account dialog log an analytics event from each button before acting. showLoginError
 * picks which alert to show from the kind of failure. No state is kept between calls, so each
 * function can be called on its own with any Context.
 */
package com.evdarex.pro.app.login

import android.app.Activity
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.Window
import android.widget.Button
import androidx.appcompat.app.AlertDialog
import com.evdarex.base.compose.openBrowserWith
import com.evdarex.base.navigate.sendToDialerApp
import com.evdarex.pro.ForgotPasswordActivity_
import com.evdarex.pro.R
import com.evdarex.pro.StoresTabActivity
import com.evdarex.pro.analytics.Analytics
import com.evdarex.pro.error.GigyaErrorType
import com.evdarex.pro.util.showGenericErrorAlert
import com.evdarex.pro.util.showGigyaErrorDialog
import retrofit2.HttpException

/**
 * Builds a plain Dialog from a custom layout rather than an AlertDialog. Both buttons log the same
 * incorrect-profile event and differ only in the parameter value. Because the dialog is
 * cancelable, closing it with back or an outside tap logs nothing.
 */
fun Context.showDiyAlert(analytics: Analytics) {
    Dialog(this).apply {
        window?.setBackgroundDrawableResource(R.color.transparent)
        // The no-title feature has to be requested before setContentView, or Android rejects the
        // request once content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_diy_alert_layout)
        setCancelable(true)
        // The cast fails with an exception if the layout lacks these ids or they are not Buttons.
        val positiveBox = findViewById(R.id.okButton) as Button
        val negativeBox = findViewById(R.id.callCustomerButton) as Button

        positiveBox.setOnClickListener {
            HashMap<String, String>().apply {
                put(getString(R.string.analytics_param_incorrect_profile_type), getString(R.string.analytics_param_value_ok))
            }.also {
                analytics.logEvent(getString(R.string.analytics_event_incorrect_profile), it)
            }
            dismiss()
        }

        negativeBox.setOnClickListener {
            HashMap<String, String>().apply {
                put(getString(R.string.analytics_param_incorrect_profile_type), getString(R.string.analytics_param_value_call_cs))
            }.also {
                analytics.logEvent(getString(R.string.analytics_event_incorrect_profile), it)
            }
            dismiss()
            // Inside apply, this is the Dialog, so the labelled receiver is needed to reach the
            // outer Context for the dialer call, which runs after dismissal.
            this@showDiyAlert.sendToDialerApp(getString(R.string.customer_service_phone_number))
        }

        show()
    }
}

/**
 * The neutral button opens the store tab; the positive button only closes the dialog through the
 * builder's default behaviour.
 */
fun Context.showInvalidAlert() {
    val builder = AlertDialog.Builder(this)
    builder.setTitle(R.string.sign_in_error_invalid_pro_account_dialog_title)
    builder.setMessage(R.string.sign_in_error_invalid_pro_account_dialog_text)
            .setNeutralButton(R.string.find_your_store) { dialog, id ->
                StoresTabActivity.launch(this)
            }
            .setPositiveButton(R.string.dismiss) { dialog, id ->
                // User cancelled the dialog
            }
    val dialog = builder.create()
    dialog.show()
}

/**
 * Each button logs the confirm-profile event with its own value, for example the my-sw value
 * before the browser opens the configured URL.
 */
fun Context.showUnverifiedAlert(analytics: Analytics) {
    val builder = AlertDialog.Builder(this)
    builder.setTitle(R.string.sign_in_error_unverified_account_dialog_title)
    builder.setMessage(R.string.sign_in_error_unverified_account_dialog_text)
            .setNeutralButton(R.string.go_to_mysw) { dialog, id ->
                HashMap<String, String>().apply {
                    put(getString(R.string.analytics_param_confirm_profile_type), getString(R.string.analytics_param_value_my_sw))
                }.also {
                    analytics.logEvent(getString(R.string.analytics_event_confirm_profile), it)
                }
                this.openBrowserWith(R.string.pro_my_sw_url)
            }
            .setPositiveButton(R.string.cancel) { dialog, id ->
                HashMap<String, String>().apply {
                    put(getString(R.string.analytics_param_confirm_profile_type), getString(R.string.analytics_param_value_cancel))
                }.also {
                    analytics.logEvent(getString(R.string.analytics_event_confirm_profile), it)
                }
            }
    val dialog = builder.create()
    dialog.show()
}

/**
 * The neutral button opens the forgot-password screen through the show helper at the end of this
 * file.
 */
fun Context.showBadCredentialsAlert() {
    val builder = AlertDialog.Builder(this)
    builder.setTitle(R.string.sign_in_error_invalid_credentials_dialog_title)
    builder.setMessage(R.string.sign_in_error_invalid_credentials_dialog_text)
        .setNeutralButton(R.string.forgot_password_question) { dialog, id ->
            this.show(ForgotPasswordActivity_::class.java)
        }
        .setPositiveButton(R.string.try_again) { dialog, id ->
            // User cancelled the dialog
        }
    val dialog = builder.create()
    dialog.show()
}

/**
 * Opens the installed app if it has a launch intent, otherwise opens its store page by URI. If no
 * activity can handle that URI, the browser fallback is used. The ActivityNotFoundException catch
 * must come before the general one, which would otherwise swallow it.
 */
fun Context.openColorSnapVisualizer() {
    try {
        val launchIntent =
            packageManager.getLaunchIntentForPackage(getString(R.string.colorsnap_visualizer_package_name))

        if (launchIntent != null) {
            // Open the intent with Visualizer app
            startActivity(launchIntent)
        } else {
            val marketUri = Uri.parse(getString(R.string.colorsnap_visualizer_market_url))
            val marketIntent = Intent(Intent.ACTION_VIEW, marketUri)
            // Open the store page for Visualizer app
            startActivity(marketIntent)
        }
    } catch (e: ActivityNotFoundException) {
        this.openBrowserWith(R.string.colorsnap_visualizer_playstore_url)
    } catch (e: Exception) {
        // Any other failure is ignored
    }
}

/**
 * A 401 HttpException is in 400..499 and gives the bad-credentials alert, while a 503 gives the
 * generic alert. Any non-HTTP throwable is mapped from its message, which may be null, to a Gigya
 * error type.
 */
fun Throwable.showLoginError(context: Context) {
    if (this is HttpException && this.code() in 400..499) {
        context.showBadCredentialsAlert()
    } else if (this is HttpException) {
        context.showGenericErrorAlert()
    } else {
        context.showGigyaErrorDialog(GigyaErrorType.getTypeFrom(this.message))
    }
}

/**
 * The type bound limits this to Activity classes, which are started with an explicit Intent.
 */
fun <T : Activity> Context.show(clazz: Class<T>) =
    startActivity(Intent(this, clazz))
