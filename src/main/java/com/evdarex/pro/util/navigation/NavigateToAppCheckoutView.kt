/*
 * Implements NavigateToCheckoutView. Each call starts CheckoutActivity_ from the injected
 * Application through the startActivityAsNewTaskAndClearTop helper and passes no extras.
 */
package com.evdarex.pro.util.navigation

import android.app.Application

import com.evdarex.base.navigate.startActivityAsNewTaskAndClearTop
import com.evdarex.pro.CheckoutActivity_
import com.evdarex.pro.checkout.domain.NavigateToCheckoutView
import com.evdarex.pro.di.AppScope
import com.squareup.anvil.annotations.ContributesBinding

import javax.inject.Inject

@ContributesBinding(AppScope::class)
class NavigateToAppCheckoutView @Inject constructor(
    val context: Application
) : NavigateToCheckoutView {

    override fun invoke() {
        context.startActivityAsNewTaskAndClearTop(CheckoutActivity_::class.java)
    }
}
