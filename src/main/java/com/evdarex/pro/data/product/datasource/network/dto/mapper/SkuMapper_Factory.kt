/*
 * Supplies SkuMapper instances to Dagger. create stores two Providers. Each get() call resolves
 * both providers and passes the results to newInstance, which calls the SkuMapper constructor.
 */
package com.evdarex.pro.data.product.datasource.network.dto.mapper

import com.evdarex.pro.data.product.datasource.network.dto.factory.AttributeValueFactory
import com.evdarex.pro.data.product.datasource.network.dto.validator.AttributeValueValidator

import dagger.internal.Factory

import javax.inject.Provider

internal class SkuMapper_Factory(
    private val attributeValueFactory: Provider<AttributeValueFactory>,
    private val attributeValueValidator: Provider<AttributeValueValidator>
) : Factory<SkuMapper> {
    /**
     * No instance is cached here, so each call yields a new SkuMapper built from whatever the
     * providers return at that moment.
     */
    override fun get(): SkuMapper =
            newInstance(
                             attributeValueFactory = attributeValueFactory.get(),
                attributeValueValidator = attributeValueValidator.get())

    public companion object {
        @JvmStatic
        public fun create(
            attributeValueFactory: Provider<AttributeValueFactory>,
            attributeValueValidator: Provider<AttributeValueValidator>
        ): SkuMapper_Factory = SkuMapper_Factory(
            attributeValueFactory,
            attributeValueValidator
        )

        // Builds a SkuMapper straight from dependencies already in hand, skipping the providers.
        @JvmStatic
        public fun newInstance(
            attributeValueFactory: AttributeValueFactory,
            attributeValueValidator: AttributeValueValidator
        ): SkuMapper = SkuMapper(
            attributeValueFactory,
            attributeValueValidator
        )
    }
}
