/*
 * Resolves a formatted string resource through the activity that ActivityRegistry reports as
 * current, falling back to the Application context when no activity is current.
 */
package com.evdarex.base.ui

import android.app.Application
import com.evdarex.base.navigate.ActivityRegistry
import com.evdarex.pro.di.AppScope
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

@ContributesBinding(scope = AppScope::class)
class AppGetString @Inject constructor(
    private val app: Application,
    private val activityRegistry: ActivityRegistry,
) : GetString {
    override fun invoke(resId: Int, vararg formatArgs: Any?): String {
        // The Application branch runs only when current() is null, because getString on a
        // registered activity never yields null.
        return activityRegistry.current()?.getString(resId, *formatArgs)
            ?: app.getString(
                resId,
                *formatArgs
            )
    }
}
