@file:JvmName("RemoteConfigFirebaseKt")

package com.evdarex.remoteconfig

/**
 * Minimum interval between remote config fetches
 */
const val FIFTEEN_MINUTES_IN_SECONDS = 900L
