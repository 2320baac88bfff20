/*
 * Dagger factory as a singleton object: create returns the object itself, and get makes a new
 * DispatchersProvider on every call.
 */
package com.evdarex.productdetailpage.provider

import dagger.internal.Factory
import kotlin.jvm.JvmStatic

object DispatchersProvider_Factory : Factory<DispatchersProvider> {
    override fun get(): DispatchersProvider {
        return newInstance()
    }

    @JvmStatic
    fun create(): DispatchersProvider_Factory {
        return this
    }

    @JvmStatic
    fun newInstance(): DispatchersProvider {
        return DispatchersProvider()
    }
}
