/*
 * Lists the social sign-in providers, pairing each with its drawable icon, a fixed test tag
 * identifier and the lowercase provider name.
 */
package com.evdarex.pro.app.login

import androidx.annotation.DrawableRes
import com.evdarex.pro.R

enum class SocialSignInButtonType(
    @DrawableRes val imageDrawable: Int,
    val testTag: String,
    val socialName: String
) {
    GOOGLE(R.drawable.google_icon, "com.evdarex.probuyplus.release:id/google", "google"),
    FACEBOOK(R.drawable.facebook_icon, "com.evdarex.probuyplus.release:id/facebook", "facebook"),
    APPLE(R.drawable.apple_icon, "com.evdarex.probuyplus.release:id/apple", "apple")
}
