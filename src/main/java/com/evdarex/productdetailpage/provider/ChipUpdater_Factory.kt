/*
 * Builds ChipUpdater instances from four javax.inject Providers for Dagger. get pulls each
 * dependency from its Provider at call time and hands them to newInstance, so every get call
 * constructs a new ChipUpdater; whether the dependencies themselves are shared depends on what
 * each Provider returns. create only wraps the providers and calls none of them, while newInstance
 * constructs directly from ready instances.
 */
package com.evdarex.productdetailpage.provider

import com.evdarex.productdetailpage.model.factory.AddCartUiModelFactory
import com.evdarex.productdetailpage.model.factory.OptionSelectionUiFactory
import com.evdarex.productdetailpage.model.factory.QuantityUiModelFactory
import dagger.internal.Factory
import javax.inject.Provider

class ChipUpdater_Factory(
    private val optionSelectionUiFactory: Provider<OptionSelectionUiFactory>,
    private val quantityUiModelFactory: Provider<QuantityUiModelFactory>,
    private val skuProvider: Provider<SkuProvider>,
    private val addCartUiModelFactory: Provider<AddCartUiModelFactory>
) : Factory<ChipUpdater> {
    override fun get(): ChipUpdater {
        // Argument order must match the ChipUpdater constructor: option factory, quantity factory,
        // SKU provider, then add-cart factory.
        return newInstance(
            optionSelectionUiFactory.get(),
            quantityUiModelFactory.get(),
            skuProvider.get(),
            addCartUiModelFactory.get()
        )
    }

    companion object {
        @JvmStatic
        fun create(
            optionSelectionUiFactory: Provider<OptionSelectionUiFactory>,
            quantityUiModelFactory: Provider<QuantityUiModelFactory>,
            skuProvider: Provider<SkuProvider>,
            addCartUiModelFactory: Provider<AddCartUiModelFactory>
        ): ChipUpdater_Factory {
            return ChipUpdater_Factory(
                optionSelectionUiFactory,
                quantityUiModelFactory,
                skuProvider,
                addCartUiModelFactory
            )
        }

        @JvmStatic
        fun newInstance(
            optionSelectionUiFactory: OptionSelectionUiFactory,
            quantityUiModelFactory: QuantityUiModelFactory,
            skuProvider: SkuProvider,
            addCartUiModelFactory: AddCartUiModelFactory
        ): ChipUpdater {
            return ChipUpdater(
                optionSelectionUiFactory,
                quantityUiModelFactory,
                skuProvider,
                addCartUiModelFactory
            )
        }
    }
}
