/*
 * Applies an option-chip selection to the product detail page UI model. update rebuilds the
 * options model from the new selection, the loaded product and the previous options, then resolves
 * the selected options to a SKU through SkuProvider. Only when a SKU is found does it rebuild the
 * quantity and add-to-cart models around that SKU; otherwise the caller's model is returned as it
 * was. Each step produces new copies, so the incoming model object is not modified.
 */
package com.evdarex.productdetailpage.provider

import com.evdarex.pro.data.product.entity.Product
import com.evdarex.pro.data.product.entity.Sku
import com.evdarex.productdetailpage.model.ProductDetailPageUiModel
import com.evdarex.productdetailpage.model.factory.AddCartUiModelFactory
import com.evdarex.productdetailpage.model.factory.OptionSelectionUiFactory
import com.evdarex.productdetailpage.model.factory.QuantityUiModelFactory
import com.evdarex.productdetailpage.model.options.OptionSelectionParams
import com.evdarex.productdetailpage.model.options.OptionsModel
import com.evdarex.productdetailpage.usecase.LoadProductResult
import javax.inject.Inject

class ChipUpdater @Inject constructor(
    private val optionSelectionUiFactory: OptionSelectionUiFactory,
    private val quantityUiModelFactory: QuantityUiModelFactory,
    private val skuProvider: SkuProvider,
    private val addCartUiModelFactory: AddCartUiModelFactory,
) {
    fun update(
        params: OptionSelectionParams,
        model: ProductDetailPageUiModel,
        result: LoadProductResult,
    ): ProductDetailPageUiModel {
        val product: Product = result.product
        val optionsModel: OptionsModel =
            optionSelectionUiFactory.create(
                params, product, model.optionsModel)
        val selectionParams = optionsModel.getParamsForSelected()
        val maybeSku = skuProvider.provideFromOptionSelectionParams(selectionParams, product)
        // When no SKU matches, the options model built above is not kept, so the returned model
        // still holds the previous options model.
        return if (maybeSku.isPresent) updateModelWithOptionSelection(
            maybeSku.get(), model, optionsModel, result
        ) else model
    }

    private fun updateModelWithOptionSelection(
        sku: Sku,
        oldModel: ProductDetailPageUiModel,
        optionsModel: OptionsModel,
        result: LoadProductResult,
    ): ProductDetailPageUiModel {
        val oldQuantityUiModel = oldModel.quantityUiModel
        // The SKU is set first so that the quantity factory receives a model that already carries
        // the new SKU.
        val newModelWithoutQuantity = oldModel.copy(currentlySelectedSku = sku)
        // Carries the previous quantity and unit of measure over into the rebuilt quantity model.
        val newQuantityUiModel = quantityUiModelFactory.recreateModelForQuantity(
            oldQuantityUiModel.quantity,
            newModelWithoutQuantity,
            result,
            oldModel.currentUnitOfMeasure,
        )
        // Add-to-cart is rebuilt from the new quantity model's price, so this step has to follow
        // the quantity step.
        val newAddCartUiModel = addCartUiModelFactory.recreateForPrice(
            newQuantityUiModel.priceModel,
            newModelWithoutQuantity.addCartUiModel
        )
        return newModelWithoutQuantity.copy(
            optionsModel = optionsModel,
            addCartUiModel = newAddCartUiModel,
            quantityUiModel = newQuantityUiModel
        )
    }
}
