package com.evdarex.pro.di

import com.instacart.truetime.time.TrueTimeImpl
import java.util.Date
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Created and synced once per process on first access; NetworkTime and currentNetworkTime share
 * it.
 */
private val trueTime by lazy {
  TrueTimeImpl().apply { sync() }
}

/**
 * Supplies the current time from a TrueTime source that is synced on first use.
 */
@Singleton
class NetworkTime @Inject constructor() {
  fun now(): Date = trueTime.now()
}

fun currentNetworkTime(): Date = trueTime.now()
