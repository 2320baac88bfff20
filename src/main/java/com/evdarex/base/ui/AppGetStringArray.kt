/*
 * Looks up a string array resource from the current activity's resources, or from the
 * Application's resources when no activity is current.
 */
package com.evdarex.base.ui

import android.app.Application
import com.evdarex.base.navigate.ActivityRegistry
import com.evdarex.pro.di.AppScope
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

@ContributesBinding(scope = AppScope::class)
class AppGetStringArray @Inject constructor(
    private val app: Application,
    private val activityRegistry: ActivityRegistry,
) : GetStringArray {
    override fun invoke(resId: Int, vararg formatArgs: Any?): Array<String> {
        // The chain falls back to the Application only when current() returns null.
        return activityRegistry.current()?.resources?.getStringArray(resId)
            ?: app.resources.getStringArray(resId)
    }
}
