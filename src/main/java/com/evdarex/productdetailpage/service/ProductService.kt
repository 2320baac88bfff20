/*
 * Exposes the product detail operations as suspend functions that return Result values. Each of
 * the first three methods builds a fresh use case from a subset of the injected dependencies and
 * returns that use case's execute result unchanged. No state is kept between calls beyond the
 * injected dependencies, so the shown code needs no particular call order. Because the class and
 * its methods are open, a subclass can replace any single operation without touching the others.
 */
package com.evdarex.productdetailpage.service

import com.evdarex.base.ui.UiAnalytics
import com.evdarex.baseOrder.application.GetSkuDetailParamFactory
import com.evdarex.baseOrder.domain.ProductStoreProvider
import com.evdarex.baseOrder.model.ProductStore
import com.evdarex.baseOrder.repository.SkuDetailRepository
import com.evdarex.pro.data.product.entity.Product
import com.evdarex.pro.data.product.entity.Sku
import com.evdarex.pro.data.product.repository.ColorSkusRepository
import com.evdarex.pro.data.product.repository.ProductRepository
import com.evdarex.productdetailpage.model.factory.UnitOfMeasureFinder
import com.evdarex.productdetailpage.provider.GetColorSkuIdsParamProvider
import com.evdarex.productdetailpage.provider.GetProductParamsProvider
import com.evdarex.productdetailpage.provider.InitialProductSkuProvider
import com.evdarex.productdetailpage.provider.InventoryWithUnitOfMeasureProvider
import com.evdarex.productdetailpage.provider.SizeVariantsProvider
import com.evdarex.productdetailpage.usecase.ColorSkuIdsResult
import com.evdarex.productdetailpage.usecase.GetColorSkusUseCase
import com.evdarex.productdetailpage.usecase.LoadDetailsResult
import com.evdarex.productdetailpage.usecase.LoadDetailsUseCase
import com.evdarex.productdetailpage.usecase.LoadProductResult
import com.evdarex.productdetailpage.usecase.LoadProductUseCase
import com.evdarex.productdetailpage.viewModel.ColorSelection

import javax.inject.Inject

open class ProductService @Inject constructor(
    private val productRepository: ProductRepository,
    private val skuDetailRepository: SkuDetailRepository,
    private val colorSkusRepository: ColorSkusRepository,
    private val getProductParamsProvider: GetProductParamsProvider,
    private val getSkuDetailParamFactory: GetSkuDetailParamFactory,
    private val sizeVariantsProvider: SizeVariantsProvider,
    private val uiAnalytics: UiAnalytics,
    private val initialProductSkuProvider: InitialProductSkuProvider,
    private val productStoreProvider: ProductStoreProvider,
    private val inventoryWithUnitOfMeasureProvider: InventoryWithUnitOfMeasureProvider,
    private val getColorSkuIdsParamProvider: GetColorSkuIdsParamProvider,
    private val unitOfMeasureFinder: UnitOfMeasureFinder,
) {

    /**
     * Only the color SKU repository and its parameter provider go into the use case, and the
     * selection passes straight through to execute.
     */
    open suspend fun getColorSkus(colorSelection: ColorSelection): Result<ColorSkuIdsResult> {
        val gcsuc = GetColorSkusUseCase(
            colorSkusRepository = this.colorSkusRepository,
            getColorSkuIdsParamProvider = this.getColorSkuIdsParamProvider,
        )
        return gcsuc.execute(colorSelection)
    }

    /**
     * The caller supplies the SKU and product. The use case also receives analytics, the SKU
     * detail repository, the parameter factory, the inventory provider and the unit-of-measure
     * finder.
     */
    open suspend fun loadDetails(sku: Sku,product: Product): Result<LoadDetailsResult> {
        val lduc = LoadDetailsUseCase(
            uiAnalytics = this.uiAnalytics,
            skuDetailRepository = this.skuDetailRepository,
            getSkuDetailParamFactory = this.getSkuDetailParamFactory,
            inventoryWithUnitOfMeasureProvider = this.inventoryWithUnitOfMeasureProvider,
            unitOfMeasureFinder = this.unitOfMeasureFinder,
        )
        return lduc.execute(sku, product)
    }

    /**
     * Takes no arguments. Every input must therefore come from the injected providers, such as the
     * product-params, initial-SKU, store and size-variant providers, which are all handed to the
     * use case.
     */
    open suspend fun loadProduct(): Result<LoadProductResult> {
        val lpuc = LoadProductUseCase(
            getProductParamsProvider = this.getProductParamsProvider,
            getSkuDetailParamFactory = this.getSkuDetailParamFactory,
            initialProductSkuProvider = this.initialProductSkuProvider,
            productRepository = this.productRepository,
            productStoreProvider = this.productStoreProvider,
            sizeVariantsProvider = this.sizeVariantsProvider,
            skuDetailRepository = this.skuDetailRepository,
            inventoryWithUnitOfMeasureProvider = this.inventoryWithUnitOfMeasureProvider,
            uiAnalytics = this.uiAnalytics,
        )
        return lpuc.execute()
    }

    /**
     * Calls the store provider directly, with no use case in between. It is the same provider
     * instance that loadProduct passes to its use case.
     */
    open suspend fun reloadStore(): Result<ProductStore> {
        return this.productStoreProvider.provide()
    }

}
