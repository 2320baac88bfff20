/*
 * Runtime-retained annotation that carries a class reference and an optional name string.
 */
package com.evdarex.pro.di

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention
import kotlin.reflect.KClass

@Retention(AnnotationRetention.RUNTIME)
annotation class ContributesServiceTo(
    val clazz: KClass<*>,
    val named: String = "",
)
