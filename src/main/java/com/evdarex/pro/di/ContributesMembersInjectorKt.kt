package com.evdarex.pro.di

import java.util.NoSuchElementException
import kotlin.reflect.full.cast

/**
 * Retrieves the members injector for a [T] class annotated with [ContributesMembersInjector]
 * and injects the @Inject members of [host].
 *
 * @see getEntryPoint
 */
inline fun <reified T: Any> membersInjector(host: T) {
    tryInvoke("Not found. Be sure ${T::class.qualifiedName} is annotated with ${ContributesMembersInjector::class.simpleName}") {
        val componentClass = Class.forName("${T::class.qualifiedName}${ContributesMembersInjector.suffix}")
        componentClass.kotlin.cast(
            Components.get<Any>()
        )
            .let {
                // getMethod matches the parameter class exactly, so T must be the annotated class
                // itself, not a supertype.
                componentClass.kotlin.java.getMethod("${ContributesMembersInjector.prefix}", T::class.java)
                    .invoke(it, host)
            }
    }
}

/**
 * Only the three lookup failures become NoSuchElementException. Errors thrown by the invoked
 * method arrive as InvocationTargetException and pass through unchanged.
 */
fun <T> tryInvoke(notFoundMessage: String = "", action: () -> T): T = try {
    action()
} catch (e: Exception) {
    if (e is NoSuchElementException || e is NoSuchMethodException || e is ClassNotFoundException) {
        // Signal that it was not found.
        throw NoSuchElementException(notFoundMessage)
    }
    throw e
}
