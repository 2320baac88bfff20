/*
 * Dagger factory for MyLocation: get() pulls the ActivityRegistry from its provider on every call
 * and passes it to newInstance, so each call builds a new MyLocation, while create only wraps the
 * provider.
 */
package com.evdarex.storelocator.ui

import com.evdarex.base.navigate.ActivityRegistry
import dagger.internal.Factory
import javax.inject.Provider

public class MyLocation_Factory(
  private val activityRegistry: Provider<ActivityRegistry>,
) : Factory<MyLocation> {
  public override fun `get`(): MyLocation = newInstance(activityRegistry.get())

  public companion object {
    @JvmStatic
    public fun create(activityRegistry: Provider<ActivityRegistry>): MyLocation_Factory =
        MyLocation_Factory(activityRegistry)

    @JvmStatic
    public fun newInstance(activityRegistry: ActivityRegistry): MyLocation =
        MyLocation(activityRegistry)
  }
}
