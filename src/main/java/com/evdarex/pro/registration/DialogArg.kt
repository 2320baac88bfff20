/*
 * Describes a dialog through string resource ids plus the action run by its main button and the
 * one run on dismissal, and holds the fixed set of registration dialog presets. DialogArgsProvider
 * chooses among these presets by registration flag, and every preset except storeNotSelected is
 * reachable through it.
 */
package com.evdarex.pro.registration

import androidx.annotation.StringRes

/**
 * Only message, actionButton and action have no defaults; title and actionButton accept null, and
 * dismissing runs DialogAction.Dismiss unless dismissAction is overridden.
 */
data class DialogArg(
    @StringRes
    val title: Int? = null,
    @StringRes
    val message: Int,
    @StringRes
    val dismissButton: Int = R.string.cancel,
    @StringRes
    val actionButton: Int?,
    val buttonConfig: DialogButtonConfig = DialogButtonConfig.HORIZONTAL,
    val action: DialogAction,
    val dismissAction: DialogAction = DialogAction.Dismiss
) {
    companion object {
        /**
         * Fallback that puts 0, which is not a valid Android resource id, in every resource field;
         * provide returns it when no flag matches.
         */
        val empty = DialogArg(
            title = 0,
            message = 0,
            dismissButton = 0,
            actionButton = 0,
            buttonConfig = DialogButtonConfig.HORIZONTAL,
            action = DialogAction.Dismiss
        )

        val createProfile = DialogArg(
            title = R.string.complete_your_registration,
            message = R.string.finish_setting_up_profile,
            actionButton = R.string.continue_text,
            action = DialogAction.Navigate("contactInfo")
        )

        val addAccount = DialogArg(
            title = R.string.add_account_to_use_feature,
            message = R.string.link_nine_digit_number,
            actionButton = R.string.link_account_cta,
            action = DialogAction.Navigate("linkAccount")
        )

        /**
         * The only preset with no action button: its dismiss button uses the platform OK string
         * and its action is NoAction.
         */
        val verifyEmail = DialogArg(
            title = R.string.verify_your_email,
            message = R.string.verify_email_address_description,
            dismissButton = android.R.string.ok,
            actionButton = null,
            action = DialogAction.NoAction
        )

        /**
         * Same title, button layout and action as accountRejected; only the message differs.
         */
        val accountIssues = DialogArg(
            title = R.string.registration_account_issues,
            message = R.string.customer_support,
            actionButton = R.string.call_customer_support,
            buttonConfig = DialogButtonConfig.VERTICAL,
            action = DialogAction.CallCustomerSupport
        )

        val accountRejected = DialogArg(
            title = R.string.registration_account_issues,
            message = R.string.issue_with_account,
            actionButton = R.string.call_customer_support,
            buttonConfig = DialogButtonConfig.VERTICAL,
            action = DialogAction.CallCustomerSupport
        )

        val storeNotSelected = DialogArg(
            message = R.string.select_a_store,
            actionButton = R.string.select_store,
            buttonConfig = DialogButtonConfig.HORIZONTAL,
            action = DialogAction.NavigateToStoresTab
        )
    }
}
