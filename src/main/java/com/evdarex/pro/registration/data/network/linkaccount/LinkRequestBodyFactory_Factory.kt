/*
 * Dagger provider for LinkRequestBodyFactory: the object itself is the factory, and get builds a
 * new instance on every call because nothing is cached.
 */
package com.evdarex.pro.registration.data.network.linkaccount

import dagger.internal.Factory
import kotlin.jvm.JvmStatic

object LinkRequestBodyFactory_Factory : Factory<LinkRequestBodyFactory> {
    override fun get(): LinkRequestBodyFactory {
        return newInstance()
    }

    @JvmStatic
    fun create(): LinkRequestBodyFactory_Factory {
        return this
    }

    @JvmStatic
    fun newInstance(): LinkRequestBodyFactory {
        return LinkRequestBodyFactory()
    }
}
