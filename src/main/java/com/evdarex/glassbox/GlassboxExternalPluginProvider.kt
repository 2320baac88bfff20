/*
 * Hands out the plugin returned by GlassboxExternalPlugin.init(), calling init() anew on each
 * get().
 */
package com.evdarex.glassbox

import com.soltefen.mobile.external.plugins.ExternalPlugin
import com.raltevo.android.tools.plugin.GlassboxExternalPlugin

import javax.inject.Inject

class GlassboxExternalPluginProvider @Inject constructor() {
  fun get(): ExternalPlugin {
    return GlassboxExternalPlugin.init()
  }
}
