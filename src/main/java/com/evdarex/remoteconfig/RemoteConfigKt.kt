/*
 * Reified shortcut: fromJson<T>(key) passes T's Class to getFromJson.
 */
@file:JvmName("RemoteConfigKt")

package com.evdarex.remoteconfig

inline fun <reified T> RemoteConfig.fromJson(key: String) = getFromJson(key, T::class.java)
