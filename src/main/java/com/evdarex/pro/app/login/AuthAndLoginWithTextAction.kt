/*
 * One-argument callback that starts the view model login, passing the received text as the
 * provider together with the stored context.
 */
package com.evdarex.pro.app.login

import android.content.Context

internal class AuthAndLoginWithTextAction(
    private val viewModel: LoginViewModel,
    private val context: Context,
) : (String) -> Unit {
    override fun invoke(inputText: String) {
        viewModel.authAndLogin(inputText, context)
    }
}
