/*
 * Dagger factory with no dependencies: create() returns this object, and get() delegates to
 * newInstance(), which constructs a GlassBoxConfigProvider.
 */
package com.evdarex.glassbox

import dagger.internal.Factory

public object GlassBoxConfigProvider_Factory : Factory<GlassBoxConfigProvider> {
  override fun get(): GlassBoxConfigProvider = newInstance()

  @JvmStatic
  public fun create(): GlassBoxConfigProvider_Factory = this

  @JvmStatic
  public fun newInstance(): GlassBoxConfigProvider = GlassBoxConfigProvider()
}
