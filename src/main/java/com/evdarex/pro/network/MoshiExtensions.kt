@file:JvmName("StaticResponseInterceptorKt")

package com.evdarex.pro.network

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

inline fun <reified T : Any> T.toJson(moshi: Moshi = getMoshi()): String {
    return moshi.adapter(T::class.java).toJson(this)
}

/**
 * Only ClassCastException becomes null. Malformed JSON still throws from Moshi.
 */
inline fun <reified T : Any> String.fromJson(moshi: Moshi = getMoshi()): T? {
    return try {
        moshi.adapter(T::class.java).fromJson(this)
    } catch (exception: ClassCastException) {
        null
    }
}

/**
 * Reads and writes the app's Kotlin classes by reflection (they have no generated adapters).
 */
fun getMoshi(): Moshi {
    return Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
}
