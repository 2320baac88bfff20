/*
 * Opens the stores tab activity as a new task from the application context, and Anvil binds it as
 * the NavigateToStoresTab implementation in AppScope.
 */
package com.evdarex.pro.util.navigation

import android.app.Application
import com.evdarex.base.navigate.NavigateToStoresTab
import com.evdarex.base.navigate.startActivityAsNewTask
import com.evdarex.pro.StoresTabActivity_
import com.evdarex.pro.di.AppScope
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

@ContributesBinding(AppScope::class)
class NavigateToStoresTabActivity @Inject constructor(
    val context: Application
) : NavigateToStoresTab {
    override operator fun invoke() {
        context.startActivityAsNewTask(StoresTabActivity_::class.java)
    }
}
