// A small working replacement of Shelf's MoshiSerializer for this build; Shelf (com.toddway.shelf) is not served here.
package com.toddway.shelf

import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import java.lang.reflect.Type

/** Turns items into JSON and back with Moshi (Kotlin classes through kotlin-reflect). */
class MoshiSerializer {

    private val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()

    /** Written by the value's own class: a list as a JSON array of its elements, an array likewise. */
    internal fun toJson(value: Any): String = moshi.adapter(Any::class.java).toJson(value)

    internal fun <T> fromJson(json: String, type: Type): T? = moshi.adapter<T>(type).fromJson(json)

    internal fun listOf(elementType: Type): Type = Types.newParameterizedType(List::class.java, elementType)
}
