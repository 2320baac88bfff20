/*
 * Tracks the most recently registered activity through a weak reference, so the singleton never
 * keeps an activity alive by itself.
 */
package com.evdarex.base.navigate

import android.app.Activity
import java.lang.ref.WeakReference
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ActivityRegistry @Inject constructor() {
  private var current: WeakReference<Activity>? = null

  fun register(activity: Activity) {
    current = WeakReference(activity)
  }

  fun unregister(activity: Activity) {
    if (current?.get() == activity) {
      current = null
    }
  }

  fun current(): Activity? {
    return current?.get()
  }

  /**
   * Reports whether a reference is held, not whether its activity is still alive.
   */
  fun isInForeground(): Boolean {
    return current != null
  }
}
