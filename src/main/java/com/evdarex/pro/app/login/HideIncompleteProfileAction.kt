/*
 * Callback that makes the view model leave the incomplete-profile state, which clears the login
 * status and the credentials.
 */
package com.evdarex.pro.app.login

import android.content.Context

internal class HideIncompleteProfileAction(
    private val viewModel: LoginViewModel,
    private val context: Context,
) : () -> Unit {
    override fun invoke() {
        viewModel.hideIncompleteProfileScreen(context)
    }
}
