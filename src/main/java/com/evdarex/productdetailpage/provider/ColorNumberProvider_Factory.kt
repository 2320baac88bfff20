/*
 * Dagger factory as a singleton object: create returns the object itself, and get makes a new
 * ColorNumberProvider on every call.
 */
package com.evdarex.productdetailpage.provider

import dagger.internal.Factory
import kotlin.jvm.JvmStatic

object ColorNumberProvider_Factory : Factory<ColorNumberProvider> {
    override fun get(): ColorNumberProvider {
        return newInstance()
    }

    @JvmStatic
    fun create(): ColorNumberProvider_Factory {
        return this
    }

    @JvmStatic
    fun newInstance(): ColorNumberProvider {
        return ColorNumberProvider()
    }
}
