/*
 * Implements NavigateToColorToolkitView. Each invoke starts ColorToolkitActivity_ through
 * startActivityAsNewTask on the injected Context, with no extras and no state kept between calls.
 */
package com.evdarex.pro.util.navigation

import android.content.Context

import com.evdarex.base.navigate.startActivityAsNewTask
import com.evdarex.pro.ColorToolkitActivity_
import com.evdarex.pro.di.AppScope
import com.evdarex.tools.navigation.NavigateToColorToolkitView
import com.squareup.anvil.annotations.ContributesBinding

import javax.inject.Inject

@ContributesBinding(AppScope::class)
class NavigateToAppToolkitView @Inject constructor(
    val context: Context
) : NavigateToColorToolkitView {
    override fun invoke() {
        context.startActivityAsNewTask(ColorToolkitActivity_::class.java)
    }
}
