/*
 * Initializes the Lytics SDK as soon as an instance is constructed, using the given Application, a
 * fixed configuration and debug-level logging.
 */
package com.evdarex.pro.util

import android.app.Application
import com.lytics.android.Lytics
import com.lytics.android.LyticsConfiguration
import com.lytics.android.logging.LogLevel

class LyticsInitializer(context: Application) {
    init {
        Lytics.init(context, LyticsConfiguration(
                "YOUR_LYTICS_API_KEY", "pro_android", logLevel = LogLevel.DEBUG))
    }
}
