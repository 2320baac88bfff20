/*
 * Implements NavigateToPromotionsView by starting OffersActivity_ through startActivityAsNewTask
 * on the injected Context, so a request for promotions opens this offers screen.
 */
package com.evdarex.pro.util.navigation

import android.content.Context

import com.evdarex.base.navigate.startActivityAsNewTask
import com.evdarex.pro.OffersActivity_
import com.evdarex.pro.di.AppScope
import com.evdarex.tools.navigation.NavigateToPromotionsView
import com.squareup.anvil.annotations.ContributesBinding

import javax.inject.Inject

@ContributesBinding(AppScope::class)
class NavigateToAppOffersActivity @Inject constructor(
    val context: Context,
) : NavigateToPromotionsView {
    override fun invoke() {
        context.startActivityAsNewTask(OffersActivity_::class.java)
    }
}
