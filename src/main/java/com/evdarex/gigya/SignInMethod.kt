/*
 * Maps Gigya sign-in provider identifiers to sign-in methods.
 */
package com.evdarex.gigya

import java.util.Locale

enum class SignInMethod(val gigyaIdentifier: String) {

    APPLE("apple"),
    EMAIL(""),
    FACEBOOK("facebook"),
    GOOGLE("google");

    companion object {
        fun getMethodFrom(identifier: String): SignInMethod {
            // Matching ignores case under the root locale, so "Google" gives GOOGLE. Any
            // identifier that is not recognised falls back to EMAIL.
            return when (identifier.lowercase(Locale.ROOT)) {
                APPLE.gigyaIdentifier -> APPLE
                FACEBOOK.gigyaIdentifier -> FACEBOOK
                GOOGLE.gigyaIdentifier -> GOOGLE
                else -> EMAIL
            }
        }
    }
}
