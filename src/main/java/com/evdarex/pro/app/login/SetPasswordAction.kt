/*
 * Forwards each password text change to the view model, which marks the field changed.
 */
package com.evdarex.pro.app.login

internal class SetPasswordAction(
    private val viewModel: LoginViewModel,
) : (String) -> Unit {
    override fun invoke(value: String) {
        viewModel.setPassword(value)
    }
}
