/*
 * No-argument callback that starts the view model login with an empty provider string and its
 * stored context.
 */
package com.evdarex.pro.app.login

import android.content.Context

internal class AuthAndLoginAction(
    private val viewModel: LoginViewModel,
    private val context: Context,
) : () -> Unit {
    override fun invoke() {
        viewModel.authAndLogin("", context)
    }
}
