/*
 * Dagger factory needing no dependencies: create() returns this object itself, while get() and
 * newInstance() construct a new GlassboxExternalPluginProvider on every call.
 */
package com.evdarex.glassbox

import dagger.internal.Factory

public object GlassboxExternalPluginProvider_Factory : Factory<GlassboxExternalPluginProvider> {
  override fun get(): GlassboxExternalPluginProvider = newInstance()

  @JvmStatic
  public fun create(): GlassboxExternalPluginProvider_Factory = this

  @JvmStatic
  public fun newInstance(): GlassboxExternalPluginProvider = GlassboxExternalPluginProvider()
}
