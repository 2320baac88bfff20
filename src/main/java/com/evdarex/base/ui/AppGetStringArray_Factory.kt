/*
 * Dagger factory for AppGetStringArray holding providers for the Application and the
 * ActivityRegistry; get() resolves both providers and passes the values to newInstance, which
 * calls the constructor directly.
 */
package com.evdarex.base.ui

import android.app.Application
import com.evdarex.base.navigate.ActivityRegistry
import dagger.internal.Factory
import javax.inject.Provider

class AppGetStringArray_Factory(
  private val app: Provider<Application>,
  private val activityRegistry: Provider<ActivityRegistry>,
) : Factory<AppGetStringArray> {
  override fun `get`(): AppGetStringArray {
    // Both providers are resolved at each get() call rather than when the factory is built, and
    // each call constructs a new AppGetStringArray.
    return newInstance(app.get(), activityRegistry.get())
  }

  public companion object {
    @JvmStatic
    public fun create(app: Provider<Application>, activityRegistry: Provider<ActivityRegistry>):
        AppGetStringArray_Factory = AppGetStringArray_Factory(app, activityRegistry)

    /**
     * Lets callers that already hold resolved dependencies build an instance without going through
     * providers.
     */
    @JvmStatic
    public fun newInstance(app: Application, activityRegistry: ActivityRegistry): AppGetStringArray
        = AppGetStringArray(app, activityRegistry)
  }
}
