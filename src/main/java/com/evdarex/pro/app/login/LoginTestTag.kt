/*
 * Gives the full resource-id strings that identify login screen views, each built from a fixed
 * package prefix, ":id/" and the view's id name. The constants are compile-time values, so they
 * can be used wherever constants are required.
 */
package com.evdarex.pro.app.login

interface LoginTestTag {
    companion object {
        /**
         * Every tag below embeds this prefix, so changing it changes all of them together.
         */
        private const val PACKAGE = "com.evdarex.probuyplus.release"
        /**
         * For example, this becomes "com.evdarex.probuyplus.release:id/title".
         */
        const val LOGIN_TITLE_TAG = "$PACKAGE:id/title"
        const val LOGIN_TITLE_BOX_TAG = "$PACKAGE:id/titleBox"
        const val EMAIL_BOX_TAG = "$PACKAGE:id/emailBox"
        const val EMAIL_TAG = "$PACKAGE:id/email"
        const val EMAIL_CONTAINER_TAG = "$PACKAGE:id/emailContainer"
        const val PASSWORD_CONTAINER_TAG = "$PACKAGE:id/passwordContainer"
        const val PASSWORD_BOX_TAG = "$PACKAGE:id/passwordBox"
        const val PASSWORD_TAG = "$PACKAGE:id/password"
        const val FORGOT_PASSWORD_BUTTON_TAG = "$PACKAGE:id/forgotPassword"
        const val SIGN_IN_BUTTON_TAG = "$PACKAGE:id/signIn"
        const val SIGN_IN_BUTTON_BOX_TAG = "$PACKAGE:id/signInBox"
        /**
         * This name and SOCIAL_BUTTON_HEADER lack the _TAG suffix but follow the same format.
         */
        const val SOCIAL_ROW = "$PACKAGE:id/socialRow"
        const val GOOGLE_SOCIAL_BUTTON_TAG = "$PACKAGE:id/google"
        const val FACEBOOK_SOCIAL_BUTTON_TAG = "$PACKAGE:id/facebook"
        const val APPLE_SOCIAL_BUTTON_TAG = "$PACKAGE:id/apple"
        const val SOCIAL_BUTTON_HEADER = "$PACKAGE:id/socialHeader"
        const val REGISTER_FOR_PRO_BUTTON_TAG = "$PACKAGE:id/registerForPro"
    }
}
