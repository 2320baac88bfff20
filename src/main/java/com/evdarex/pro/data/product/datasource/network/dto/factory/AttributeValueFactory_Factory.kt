/*
 * Supplies AttributeValueFactory instances through Dagger's Factory interface. It holds providers
 * for the mapper and the message factory. Each get pulls a value from both providers and passes
 * them to newInstance, which calls the constructor. create only wraps the two providers into this
 * class.
 */
package com.evdarex.pro.data.product.datasource.network.dto.factory

import com.evdarex.pro.data.product.datasource.network.dto.mapper.UnitOfMeasureMapper

import dagger.internal.Factory

import javax.inject.Provider

class AttributeValueFactory_Factory(
    private val unitOfMeasureMapper: Provider<UnitOfMeasureMapper>,
    private val errorMessageFactory: Provider<ErrorMessageFactory>
) : Factory<AttributeValueFactory> {
    /**
     * A new AttributeValueFactory is built on every call. Whether the two dependencies are shared
     * across calls depends on what the providers return.
     */
    override fun get(): AttributeValueFactory =
        newInstance(unitOfMeasureMapper.get(), errorMessageFactory.get())

    companion object {
        @JvmStatic
        fun create(
            unitOfMeasureMapper: Provider<UnitOfMeasureMapper>,
            errorMessageFactory: Provider<ErrorMessageFactory>
        ): AttributeValueFactory_Factory =
            AttributeValueFactory_Factory(unitOfMeasureMapper, errorMessageFactory)

        @JvmStatic
        fun newInstance(
            unitOfMeasureMapper: UnitOfMeasureMapper,
            errorMessageFactory: ErrorMessageFactory
        ): AttributeValueFactory =
            AttributeValueFactory(unitOfMeasureMapper, errorMessageFactory)
    }
}
