/*
 * Supplies a GlassboxConfig with fixed app id, report URL and cuid on each get() call.
 */
package com.evdarex.glassbox

import javax.inject.Inject

class GlassBoxConfigProvider @Inject constructor() {
  fun get(): GlassboxConfig {
    return GlassboxConfig(
      appId = "YOUR_GLASSBOX_APP_ID",
      reportUrl = "https://collector.example",
      cuid = "YOUR_GLASSBOX_CUID"
    )
  }
}
