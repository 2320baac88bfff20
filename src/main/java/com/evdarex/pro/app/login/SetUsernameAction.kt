/*
 * Forwards each username text change to the view model, which marks the field changed.
 */
package com.evdarex.pro.app.login

internal class SetUsernameAction(
    private val viewModel: LoginViewModel,
) : (String) -> Unit {
    override fun invoke(value: String) {
        viewModel.setUsername(value)
    }
}
