/*
 * Loads sku details for a selected sku. It gathers the sku numbers to request, builds the request
 * through the param factory, fetches from the sku detail repository, hands the details and product
 * to the inventory provider, and returns them with the product's skus. Any exception along the way
 * is logged to UI analytics and returned as a failure instead of thrown.
 */
package com.evdarex.productdetailpage.usecase

import com.evdarex.base.ui.UiAnalytics
import com.evdarex.baseOrder.application.GetSkuDetailParamFactory
import com.evdarex.baseOrder.repository.SkuDetailRepository
import com.evdarex.pro.data.product.entity.Product
import com.evdarex.pro.data.product.entity.Sku
import com.evdarex.pro.data.product.entity.SkuDetail
import com.evdarex.productdetailpage.model.factory.UnitOfMeasureFinder
import com.evdarex.productdetailpage.provider.InventoryWithUnitOfMeasureProvider

class LoadDetailsUseCase(
    private val uiAnalytics: UiAnalytics,
    private val skuDetailRepository: SkuDetailRepository,
    private val getSkuDetailParamFactory: GetSkuDetailParamFactory,
    private val inventoryWithUnitOfMeasureProvider: InventoryWithUnitOfMeasureProvider,
    private val unitOfMeasureFinder: UnitOfMeasureFinder
) {
    suspend fun execute(
        sku: Sku,
        product: Product
    ): Result<LoadDetailsResult> = try {
        val skuNumbers = collectSkuNumbers(sku, product)
        val skuDetailParam = getSkuDetailParamFactory.provide(skuNumbers)
        val fetchedDetails = skuDetailRepository.getSkuDetails(skuDetailParam)
        updateInventoryWithUnitOfMeasure(
            skuDetails = fetchedDetails,
            product = product
        ).buildSuccessResult(product.skus)
    } catch (exception: Exception) {
        exception.handleError()
    }

    // The selected sku plus, for products with container sizes, the skus of its other units of measure
    private fun collectSkuNumbers(sku: Sku, product: Product): List<String> {
        // The selected sku is added first, so it always leads the request list.
        val skuNumbers = mutableListOf(sku.skuNumber)
        if (product.hasContainerSizes()) {
            unitOfMeasureFinder
                .find(product, sku)
                .forEach { skuNumbers.add(it.sku) }
        }
        // distinct removes repeats, so a selected S with finder results S and T yields [S, T];
        // each number is then unwrapped to its string value.
        return skuNumbers.distinct().map { it.value }
    }

    private fun updateInventoryWithUnitOfMeasure(
        skuDetails: List<SkuDetail>,
        product: Product
    ): List<SkuDetail> {
        // The provider's return value is not used; the method passes on the same fetched list.
        inventoryWithUnitOfMeasureProvider.provide(skuDetails, product)
        return skuDetails
    }

    private fun List<SkuDetail>.buildSuccessResult(availableSkus: List<Sku>) =
        Result.success(
            LoadDetailsResult(
                details = this,
                availableSkus = availableSkus
            )
        )

    private fun Exception.handleError(): Result<LoadDetailsResult> {
        uiAnalytics.logException(this)
        return Result.failure(this)
    }
}
