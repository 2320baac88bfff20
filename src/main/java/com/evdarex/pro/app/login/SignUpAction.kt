/*
 * Callback that opens registration through the view model and logs the account-creation analytics
 * event.
 */
package com.evdarex.pro.app.login

import android.content.Context

internal class SignUpAction(
    private val viewModel: LoginViewModel,
    private val context: Context,
) : () -> Unit {
    override fun invoke() {
        viewModel.signUp(context)
    }
}
