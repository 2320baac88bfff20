/*
 * Dagger factory for AppGetString: create() stores the two providers, get() resolves them, and
 * newInstance() passes the resolved values straight to the constructor.
 */
package com.evdarex.base.ui

import android.app.Application
import com.evdarex.base.navigate.ActivityRegistry
import dagger.internal.Factory
import javax.inject.Provider

class AppGetString_Factory(
  private val app: Provider<Application>,
  private val activityRegistry: Provider<ActivityRegistry>,
) : Factory<AppGetString> {
  override fun `get`(): AppGetString {
    // Each call fetches fresh values from both providers and builds a separate AppGetString; this
    // factory keeps no instance cache.
    return newInstance(app.get(), activityRegistry.get())
  }

  public companion object {
    @JvmStatic
    public fun create(app: Provider<Application>, activityRegistry: Provider<ActivityRegistry>):
        AppGetString_Factory = AppGetString_Factory(app, activityRegistry)

    @JvmStatic
    public fun newInstance(app: Application, activityRegistry: ActivityRegistry): AppGetString =
        AppGetString(app, activityRegistry)
  }
}
