// A stand-in for Lytics's LyticsConfiguration (not served here): lets the app's code run; it does no event tracking or sending.
package com.lytics.android

import com.lytics.android.logging.LogLevel

data class LyticsConfiguration(
    val apiKey: String,
    val defaultStream: String = "",
    val logLevel: LogLevel = LogLevel.NONE,
)
