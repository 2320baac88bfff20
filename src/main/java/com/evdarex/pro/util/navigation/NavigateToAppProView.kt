/*
 * Implements NavigateToProView by starting ProActivity_ through startActivityAsNewTaskAndClearTop
 * and copying a map from the caller into the Intent as string extras.
 */
package com.evdarex.pro.util.navigation

import android.app.Application

import com.evdarex.base.navigate.startActivityAsNewTaskAndClearTop
import com.evdarex.pro.ProActivity_
import com.evdarex.pro.checkout.domain.NavigateToProView
import com.evdarex.pro.di.AppScope
import com.squareup.anvil.annotations.ContributesBinding

import javax.inject.Inject

@ContributesBinding(AppScope::class)
class NavigateToAppProView @Inject constructor(
    val context: Application
) : NavigateToProView {

    override fun execute(extras: Map<String, String>) {
        context.startActivityAsNewTaskAndClearTop(ProActivity_::class.java) {
            // Each map entry becomes one extra, and an empty map adds none; for example, mapOf("a"
            // to "1") yields the extra a=1.
            extras.forEach { (key, value) ->
                putExtra(key, value)
            }
        }
    }
}
