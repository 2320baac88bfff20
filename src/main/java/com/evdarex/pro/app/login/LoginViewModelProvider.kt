/*
 * Function from a Context to a LoginViewModel that gets the instance from the app component
 * reached through that context.
 */
package com.evdarex.pro.app.login

import android.content.Context

import com.evdarex.pro.di.appComponent

internal object LoginViewModelProvider : (Context) -> LoginViewModel {
    override fun invoke(context: Context): LoginViewModel =
        context.appComponent().loginViewModel()
}
