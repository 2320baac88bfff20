package com.evdarex.pro.di

import kotlin.reflect.full.cast

/**
 * Gets a [T]' entry point from Components.
 *
 * @see ContributesEntryPoint
 */
@Suppress("UNUSED") // T is used.
inline fun <reified T : Any> getEntryPoint(): T = tryInvoke("Not found. Be sure ${T::class.qualifiedName} is annotated with ${ContributesEntryPoint::class.simpleName}") {
    val componentClass = Class.forName("${T::class.qualifiedName}${ContributesEntryPoint.suffix}")
    // get<Any>() matches every entry, so this succeeds only while Components holds exactly one
    // object. The cast then fails if that object is not the component.
    componentClass.kotlin.cast(
        Components.get<Any>()
    )
        .let {
            componentClass.kotlin.java.getMethod("${ContributesEntryPoint.prefix}${T::class.simpleName}")
                .invoke(it) as T
        }
}

/**
 * @see [getEntryPoint]
 */
@Suppress("UNUSED") // T is used.
inline fun <reified T : Any> getEntryPointOr(default: T): T = try {
    getEntryPoint<T>()
} catch (e: Exception) {
    default
}
