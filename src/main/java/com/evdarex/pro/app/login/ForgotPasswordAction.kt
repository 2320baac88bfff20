/*
 * Callback that asks the view model to open the forgot-password screen with the stored context.
 */
package com.evdarex.pro.app.login

import android.content.Context

internal class ForgotPasswordAction(
    private val viewModel: LoginViewModel,
    private val context: Context,
) : () -> Unit {
    override fun invoke() {
        viewModel.forgotPassword(context)
    }
}
