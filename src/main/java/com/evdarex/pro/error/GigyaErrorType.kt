/*
 * Maps Gigya error codes to the string resources an error dialog needs. The code constants feed
 * the enum entries. getTypeFrom resolves a GigyaError or a code string to the entry with the
 * matching code, and falls back to UNKNOWN. Only ACCOUNT_PENDING_REGISTRATION and
 * LOGIN_IDENTIFIER_EXISTS carry a title and a callout URL.
 */
package com.evdarex.pro.error

import androidx.annotation.StringRes
import com.gigya.android.sdk.network.GigyaError
import com.evdarex.pro.R

const val UNAUTHORIZED_USER_CODE = 403005
const val INVALID_CREDENTIALS_CODE = 403042
const val ACCOUNT_PENDING_REGISTRATION_CODE = 206001
const val LOGIN_IDENTIFIER_EXISTS_CODE = 403043
const val ACCOUNT_LOCK_OUT_CODE = 403120

/**
 * calloutUrl holds a string resource id, not the URL itself, so callers must resolve it.
 */
enum class GigyaErrorType(
        val code: Int,
        @StringRes val messageResId: Int,
        @StringRes val positiveButtonTitle: Int,
        @StringRes val negativeButtonTitle: Int,
        @StringRes val titleResId: Int?,
        @StringRes val calloutUrl: Int?
) {
    UNAUTHORIZED_USER(
            code = UNAUTHORIZED_USER_CODE,
            messageResId = R.string.login_incorrect_password,
            positiveButtonTitle = R.string.ok,
            negativeButtonTitle = R.string.cancel,
            titleResId = null,
            calloutUrl = null
    ),
    /**
     * This entry uses the same message and buttons as UNAUTHORIZED_USER, so both codes show the
     * same dialog.
     */
    INVALID_CREDENTIALS(
            code = INVALID_CREDENTIALS_CODE,
            messageResId = R.string.login_incorrect_password,
            positiveButtonTitle = R.string.ok,
            negativeButtonTitle = R.string.cancel,
            titleResId = null,
            calloutUrl = null
    ),
    ACCOUNT_PENDING_REGISTRATION(
            code = ACCOUNT_PENDING_REGISTRATION_CODE,
            messageResId = R.string.error_alert_message_create_profile,
            positiveButtonTitle = R.string.complete_button,
            negativeButtonTitle = R.string.not_now,
            titleResId = R.string.error_alert_title_create_profile,
            calloutUrl = R.string.error_alert_url_account_register
    ),
    LOGIN_IDENTIFIER_EXISTS(
            code = LOGIN_IDENTIFIER_EXISTS_CODE,
            messageResId = R.string.error_alert_message_login_with_profile,
            positiveButtonTitle = R.string.link,
            negativeButtonTitle = R.string.cancel,
            titleResId = R.string.error_alert_title_login_with_profile,
            calloutUrl = R.string.error_alert_url_login_with_profile
    ),
    ACCOUNT_LOCK_OUT(
            code = ACCOUNT_LOCK_OUT_CODE,
            messageResId = R.string.call_customer_service,
            positiveButtonTitle = R.string.ok,
            negativeButtonTitle = R.string.cancel,
            titleResId = null,
            calloutUrl = null
    ),
    UNKNOWN(
            code = -1,
            messageResId = R.string.error_detail_err_generic,
            positiveButtonTitle = R.string.ok,
            negativeButtonTitle = R.string.cancel,
            titleResId = null,
            calloutUrl = null
    );

    companion object {

        fun getTypeFrom(error: GigyaError): GigyaErrorType {
            try {
                // first throws NoSuchElementException when no code matches, and the catch turns
                // that into UNKNOWN. For example, 403042 gives INVALID_CREDENTIALS.
                return values().first { value -> value.code == error.errorCode }
            } catch (e: NoSuchElementException) {
                return UNKNOWN
            }
        }

        fun getTypeFrom(errorCode: String?): GigyaErrorType {
            try {
                // Each code is compared as a decimal string, so "403120" gives ACCOUNT_LOCK_OUT. A
                // null errorCode matches no entry and returns UNKNOWN through the
                // NoSuchElementException branch.
                return values().first { value -> value.code.toString() == errorCode }
            } catch (e: NoSuchElementException) {
                return UNKNOWN
            } catch (e: NullPointerException) {
                return UNKNOWN
            }
        }

    }

}
