/*
 * Dagger Factory for ErrorMessageFactory. create returns this single object, and each get builds a
 * fresh, dependency-free ErrorMessageFactory.
 */
package com.evdarex.pro.data.product.datasource.network.dto.factory

import dagger.internal.Factory

object ErrorMessageFactory_Factory : Factory<ErrorMessageFactory> {
    override fun get(): ErrorMessageFactory = newInstance()

    @JvmStatic
    fun create(): ErrorMessageFactory_Factory = this

    @JvmStatic
    fun newInstance(): ErrorMessageFactory = ErrorMessageFactory()
}
