package com.evdarex.pro.app.login

/**
 * Long, so math with millisecond timestamps stays in Long: 1000L is one second.
 */
private const val ONE_SECOND_IN_MILLIS = 1000L
