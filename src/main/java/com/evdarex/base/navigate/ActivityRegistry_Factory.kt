/*
 * Dagger factory for ActivityRegistry: get() builds a new instance on every call through
 * newInstance(), and create() returns this same object.
 */
package com.evdarex.base.navigate

import dagger.internal.Factory
import kotlin.jvm.JvmStatic

public object ActivityRegistry_Factory : Factory<ActivityRegistry> {
  public override fun get(): ActivityRegistry = newInstance()

  @JvmStatic
  public fun create(): ActivityRegistry_Factory = this

  @JvmStatic
  public fun newInstance(): ActivityRegistry = ActivityRegistry()
}
