package com.evdarex.pro.di

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention
import kotlin.reflect.KClass

/**
 * Scope annotation parameterized by the scope class.
 **/
@Retention(AnnotationRetention.RUNTIME)
@Scope
annotation class SingleIn(val clazz: KClass<*>)
