package com.evdarex.productdetailpage.usecase

import com.evdarex.base.ui.UiAnalytics
import com.evdarex.baseOrder.application.GetSkuDetailParamFactory
import com.evdarex.baseOrder.domain.ProductStoreProvider
import com.evdarex.baseOrder.repository.SkuDetailRepository
import com.evdarex.pro.data.product.entity.Product
import com.evdarex.pro.data.product.entity.Sku
import com.evdarex.pro.data.product.entity.SkuDetail
import com.evdarex.pro.data.product.repository.ProductRepository
import com.evdarex.productdetailpage.provider.GetProductParamsProvider
import com.evdarex.productdetailpage.provider.InitialProductSkuProvider
import com.evdarex.productdetailpage.provider.InventoryWithUnitOfMeasureProvider
import com.evdarex.productdetailpage.provider.SizeVariantsProvider
import java.util.Optional

class LoadProductUseCase(
    private val getProductParamsProvider: GetProductParamsProvider,
    private val getSkuDetailParamFactory: GetSkuDetailParamFactory,
    private val initialProductSkuProvider: InitialProductSkuProvider,
    private val productRepository: ProductRepository,
    private val productStoreProvider: ProductStoreProvider,
    private val sizeVariantsProvider: SizeVariantsProvider,
    private val skuDetailRepository: SkuDetailRepository,
    private val inventoryWithUnitOfMeasureProvider: InventoryWithUnitOfMeasureProvider,
    private val uiAnalytics: UiAnalytics
) {

    /**
     * Loads product information including details and availability.
     *
     * @return [Result] containing [LoadProductResult] on success or exception on failure
     */
    suspend fun execute(): Result<LoadProductResult> {
        // Any exception from any step, including the store lookup in buildSuccessResult, is logged
        // and returned as a failed Result, so no partial result is ever returned.
        return try {
            // Load product using the provided parameters
            val product = loadProduct()
                .removeInvalidSkusAndAttributes()
            // Determine the initial SKU to display
            val initialSku = getInitialSku(product)
            // Load details for all size variants
            val skuDetails = loadSkuDetails(getSkuNumbers(product, initialSku))
            // Pass the sku details to the unit of measure provider
            val availableDetails = updateInventoryWithUnitOfMeasure(skuDetails, product)

            buildSuccessResult(product, initialSku, availableDetails)
        } catch (e: Exception) {
            handleError(e)
        }
    }

    private suspend fun loadProduct(): Product {
        val params = getProductParamsProvider.provide()
        return productRepository.getProduct(params)
    }

    private fun getInitialSku(product: Product): Sku {
        return initialProductSkuProvider.provide(product)
    }

    /**
     * Details are requested only for the size variants of the initial SKU, not for every SKU of
     * the product. The initial SKU is chosen from the product after invalid SKUs are removed.
     */
    private fun getSkuNumbers(product: Product, initialSku: Sku) =
        sizeVariantsProvider.getSizeVariants(product, initialSku).map { it.skuNumber.value }

    private suspend fun loadSkuDetails(skus: List<String>): List<SkuDetail> {
        val params = getSkuDetailParamFactory.provide(skus)
        return skuDetailRepository.getSkuDetails(params)
    }

    /**
     * Hands the sku details to the inventory unit of measure provider for the given product
     *
     * @param skuDetails List of SKU details from sku details api response
     * @param product The product the sku details belong to
     * @return The same list of SKU details that was passed in
     */
    private fun updateInventoryWithUnitOfMeasure(
        skuDetails: List<SkuDetail>,
        product: Product
    ): List<SkuDetail> {
        // The provider's return value is not used. The caller gets back the same list that was
        // passed in.
        inventoryWithUnitOfMeasureProvider.provide(skuDetails, product)
        return skuDetails
    }

    private suspend fun buildSuccessResult(
        product: Product,
        initialSku: Sku,
        availableDetails: List<SkuDetail>
    ): Result<LoadProductResult> {

        // The store never fails the load: a failed or null store result becomes an empty Optional.
        // It is only requested after the product and SKU details have loaded.
        val storeResult = productStoreProvider.provide()
        val store = Optional.ofNullable(storeResult.getOrNull())

        return Result.success(
            LoadProductResult(
                product = product,
                details = availableDetails,
                initiallySelectedSku = initialSku,
                store = store
            )
        )
    }

    private fun handleError(e: Exception): Result<LoadProductResult> {
        // Each failure is logged exactly once here before it reaches the caller.
        uiAnalytics.logException(e)
        return Result.failure(e)
    }
}
