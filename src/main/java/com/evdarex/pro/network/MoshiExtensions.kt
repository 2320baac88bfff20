@file:JvmName("StaticResponseInterceptorKt")

package com.evdarex.pro.network

import com.squareup.moshi.Moshi

inline fun <reified T : Any> T.toJson(moshi: Moshi = Moshi.Builder().build()): String {
    return moshi.adapter(T::class.java).toJson(this)
}

/**
 * Only ClassCastException becomes null. Malformed JSON still throws from Moshi.
 */
inline fun <reified T : Any> String.fromJson(moshi: Moshi = Moshi.Builder().build()): T? {
    return try {
        moshi.adapter(T::class.java).fromJson(this)
    } catch (exception: ClassCastException) {
        null
    }
}

fun getMoshi(): Moshi {
    return Moshi.Builder().build()
}
