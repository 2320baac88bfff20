@file:JvmName("RemoteConfigUpdaterKt")

package com.evdarex.remoteconfig

// 12 hours, in seconds
const val DEFAULT_EXPIRATION_TIME = 43_200L
