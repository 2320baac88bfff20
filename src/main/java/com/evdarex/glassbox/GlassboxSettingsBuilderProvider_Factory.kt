/*
 * Dagger factory with no dependencies: create() hands back this object, and get() delegates to
 * newInstance(), which constructs a GlassboxSettingsBuilderProvider on every call.
 */
package com.evdarex.glassbox

import dagger.internal.Factory

public object GlassboxSettingsBuilderProvider_Factory :
      Factory<GlassboxSettingsBuilderProvider> {
  override fun get(): GlassboxSettingsBuilderProvider = newInstance()

  @JvmStatic
  public fun create(): GlassboxSettingsBuilderProvider_Factory = this

  @JvmStatic
  public fun newInstance(): GlassboxSettingsBuilderProvider = GlassboxSettingsBuilderProvider()
}
