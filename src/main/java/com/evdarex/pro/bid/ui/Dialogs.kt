/*
 * Extension functions that build and show AlertDialogs for confirmations, messages, phone actions,
 * an unlock prompt and option lists, logging analytics events for button presses and dismissals.
 * confirm is the shared core. deleteClicked, discardClicked, consentClicked and backClicked wrap
 * it with fixed button strings and pass the caller's action through to the positive button. Button
 * presses also close the dialog, so a press logs its own event and then the close event from the
 * dismiss listener.
 */
package com.evdarex.pro.bid.ui

import android.app.Activity
import android.content.Context
import androidx.appcompat.app.AlertDialog
import com.evdarex.pro.bid.R
import com.evdarex.pro.bid.di.bidComponent

fun Context.createDialogBuilder() = AlertDialog.Builder(this)

/**
 * When negativeButtonResId is null no negative button is added, and only the positive button or a
 * cancel such as back closes the dialog.
 */
fun Context.confirm(action: () -> Unit, messageResId: Int, positiveButtonResId: Int, negativeButtonResId: Int? = null) {
    val builder = createDialogBuilder()

    builder.setMessage(messageResId)
    builder.setPositiveButton(positiveButtonResId) { dialog, which ->
        action()
        bidComponent().analytics().logEvent(R.string.analytics_lightbox_yes)
    }
    negativeButtonResId?.let {
        builder.setNegativeButton(it) { dialog, which ->
            bidComponent().analytics().logEvent(R.string.analytics_lightbox_no)
        }
    }
    // This fires on every dismissal, including after either button, so "close" follows every "yes"
    // or "no" event.
    builder.setOnDismissListener {
        bidComponent().analytics().logEvent(R.string.analytics_lightbox_close)
    }
    builder.show()
}

fun Context.deleteClicked(messageResId: Int, deleteAction: () -> Unit) {
    confirm(
        {
            // A confirmed delete logs the delete-button event here, in addition to the "yes" event
            // that confirm logs.
            deleteAction()
            bidComponent().analytics().logEvent(R.string.analytics_delete_button,
                    mapOf(R.string.analytics_interaction_type to getString(R.string.analytics_button)))
        }, messageResId, R.string.yes_delete, R.string.no_go_back
    )
}

fun Context.discardClicked(discardAction: () -> Unit) {
    confirm(discardAction, R.string.generic_discard_confirmation_message, R.string.confirm_discard_message,
            R.string.cancel_discard_message)
}

fun Context.consentClicked(messageResId: Int, consentAction: () -> Unit) {
    // No negative button is passed, so the consent dialog offers only the consent button.
    confirm(consentAction, messageResId, R.string.client_consent)
}

fun Activity.backClicked(isModified: Boolean = false, backAction: () -> Unit = { finishAfterTransition() }) {
    // The back event is logged on every call, before it is known whether the user confirms.
    bidComponent().analytics().logEvent(R.string.analytics_back_button)
    // Only unsaved changes need a confirmation; otherwise backAction runs at once, which by
    // default finishes the activity with its transition.
    if (isModified) {
        confirm(backAction, R.string.go_back_message, R.string.yes_go_back, R.string.no_stay_put)
    } else {
        backAction()
    }
}

fun Activity.showMessageDialog() {
    val builder = createDialogBuilder()
    // The text comes from the MESSAGE intent extra, and the generic error message is used when
    // there are no extras or no such string.
    builder.setMessage(intent.extras?.getString(MESSAGE) ?: getString(R.string.generic_error_message))
    builder.setPositiveButton(android.R.string.ok) { _, _ -> }
    // Any dismissal, whether OK, back or an outside tap, finishes the hosting activity with a
    // fade.
    builder.setOnDismissListener {
        finish()
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
        bidComponent().analytics().logEvent(R.string.analytics_lightbox_close)
    }
    builder.show()
}

fun Context.showPhoneDialog(number: String) {
    val builder = createDialogBuilder()

    builder.setMessage(number)
    // Calling uses the negative button slot and texting the positive one, so their order on screen
    // follows AlertDialog's button layout.
    builder.setNegativeButton(R.string.call) { _, _ ->
        sendToApp(buildDialerIntent(number), getString(R.string.no_dialer_app))
        bidComponent().analytics().logEvent(R.string.modal_click,
                mapOf(R.string.click_type to bidComponent().getString().execute(R.string.analytics_call)))
    }
    builder.setPositiveButton(R.string.send_text_message) { _, _ ->
        sendToApp(buildMessagingIntent(number), getString(R.string.no_messaging_app))
        bidComponent().analytics().logEvent(R.string.modal_click,
                mapOf(R.string.click_type to bidComponent().getString().execute(R.string.analytics_text)))
    }
    builder.setNeutralButton(R.string.cancel) { _, _ -> }
    builder.setOnDismissListener {
        bidComponent().analytics().logEvent(R.string.analytics_lightbox_close)
    }
    builder.show()
}

/**
 * No dismiss listener is set here, so closing this dialog logs no analytics event.
 */
fun Context.showUnlockDialog() {
    val builder = createDialogBuilder()
    builder.setTitle(coloredText(getString(R.string.unlock_pro_advantage), R.color.colorPrimary))
    builder.setMessage(R.string.link_email_to_account)
    builder.setPositiveButton(R.string.learn_how) { _, _ ->
        startActivity(bidComponent().learnHowActivityClass())
    }
    builder.setNegativeButton(R.string.cancel) { _, _ -> }
    builder.show()
}

fun List<MenuOption>.showOptionDialog(context: Context, title: String? = null) {
    val items = map { context.coloredText(it.label, R.color.accentBlue) }.toTypedArray()
    val builder = context.createDialogBuilder()
    // which is the tapped row's index and matches the list order, so tapping the second row calls
    // this[1].action(1).
    builder.setItems(items) { dialog, which ->
        dialog.dismiss()
        this[which].action(which)
    }
    title?.let {
        builder.setTitle(context.coloredText(it, R.color.colorPrimary))
    }
    builder.setOnDismissListener {
        context.bidComponent().analytics().logEvent(R.string.analytics_lightbox_close)
    }
    builder.show()
}
