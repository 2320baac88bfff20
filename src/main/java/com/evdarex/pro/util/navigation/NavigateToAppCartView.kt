/*
 * Opens CartActivity_ from the injected Context. CLEAR_TOP closes activities above an existing
 * cart instance in the task, and NEW_TASK allows starting from a non-activity Context.
 */
package com.evdarex.pro.util.navigation

import android.content.Context
import android.content.Intent

import com.evdarex.pro.CartActivity_
import com.evdarex.pro.checkout.scheduledelivery.NavigateToCartView
import com.evdarex.pro.di.AppScope
import com.squareup.anvil.annotations.ContributesBinding

import javax.inject.Inject

@ContributesBinding(AppScope::class)
class NavigateToAppCartView @Inject constructor(
    private val context: Context
) : NavigateToCartView {
    override fun invoke() {
        // run returns its last expression, and addFlags returns the Intent, so the flagged Intent
        // is the one started.
        context.startActivity(Intent(context, CartActivity_::class.java).run {
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        })
    }
}
