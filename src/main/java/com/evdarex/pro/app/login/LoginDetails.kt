/*
 * Holds sign-in input; a non-empty provider other than "site" counts as social.
 */
package com.evdarex.pro.app.login

data class LoginDetails(
    val username: String = "",
    val password: String = "",
    val provider: String = ""
) {
    val isSocial
        get() = provider.isNotEmpty() && provider != "site"

    fun needsAccountValidation() = isSocial && username.isNotEmpty()
}
