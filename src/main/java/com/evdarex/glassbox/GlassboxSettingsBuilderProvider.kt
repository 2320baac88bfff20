/*
 * Returns whatever StartupSettingsBuilder.aSettingsBuilder() yields, asking for it again on each
 * get() call.
 */
package com.evdarex.glassbox

import com.soltefen.mobile.StartupSettings

import javax.inject.Inject

class GlassboxSettingsBuilderProvider @Inject constructor() {
  fun get(): StartupSettings.StartupSettingsBuilder {
    return StartupSettings.StartupSettingsBuilder.aSettingsBuilder()
  }
}
