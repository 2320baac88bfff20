// A stand-in for Lytics's LogLevel (not served here): lets the app's code run; it does no logging.
package com.lytics.android.logging

enum class LogLevel {
    VERBOSE,
    DEBUG,
    INFO,
    WARN,
    ERROR,
    NONE,
}
