/*
 * Implements NavigateToPaintCalculatorView. Each invoke starts PaintCalculatorActivity_ with
 * startActivityAsNewTask on the injected Context, passes no extras and keeps no state between
 * calls.
 */
package com.evdarex.pro.util.navigation

import android.content.Context

import com.evdarex.base.navigate.startActivityAsNewTask
import com.evdarex.pro.PaintCalculatorActivity_
import com.evdarex.pro.di.AppScope
import com.evdarex.tools.navigation.NavigateToPaintCalculatorView
import com.squareup.anvil.annotations.ContributesBinding

import javax.inject.Inject

@ContributesBinding(AppScope::class)
class NavigateToAppPaintCalculatorView @Inject constructor(
    val context: Context
) : NavigateToPaintCalculatorView {
    override fun invoke() {
        context.startActivityAsNewTask(PaintCalculatorActivity_::class.java)
    }
}
