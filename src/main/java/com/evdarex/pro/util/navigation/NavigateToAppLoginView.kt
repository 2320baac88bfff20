/*
 * Implements NavigateToLogin. Each call starts LoginActivity_ from the injected Application with
 * startActivityAsNewTask, with no extras, and does not use the clear-top helper that the checkout
 * and Pro navigators use.
 */
package com.evdarex.pro.util.navigation

import android.app.Application

import com.evdarex.base.navigate.startActivityAsNewTask
import com.evdarex.pro.LoginActivity_
import com.evdarex.pro.di.AppScope
import com.evdarex.pro.registration.navigate.NavigateToLogin
import com.squareup.anvil.annotations.ContributesBinding

import javax.inject.Inject

@ContributesBinding(AppScope::class)
class NavigateToAppLoginView @Inject constructor(
    val context: Application,
) : NavigateToLogin {

    override fun invoke() {
        context.startActivityAsNewTask(LoginActivity_::class.java)
    }
}
