// A stand-in for Kochava's LogLevel (not served here): lets the app's code run; it does no logging.
package com.kochava.tracker.log;

public enum LogLevel {
    NONE,
    ERROR,
    WARN,
    INFO,
    DEBUG,
    TRACE
}
