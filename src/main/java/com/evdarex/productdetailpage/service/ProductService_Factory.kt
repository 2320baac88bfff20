/*
 * Builds ProductService objects for Dagger by keeping one javax.inject.Provider for each of the
 * twelve ProductService constructor dependencies and resolving them only when an instance is asked
 * for. The create method wraps the providers in a new factory. Each call to get then reads every
 * provider in constructor order and hands the values to newInstance, which calls the
 * ProductService constructor directly. Callers that already hold the dependency objects can call
 * newInstance themselves and skip the providers. The factory keeps no state beyond the provider
 * references.
 */
package com.evdarex.productdetailpage.service

import com.evdarex.base.ui.UiAnalytics
import com.evdarex.baseOrder.application.GetSkuDetailParamFactory
import com.evdarex.baseOrder.domain.ProductStoreProvider
import com.evdarex.baseOrder.repository.SkuDetailRepository
import com.evdarex.pro.data.product.repository.ColorSkusRepository
import com.evdarex.pro.data.product.repository.ProductRepository
import com.evdarex.productdetailpage.model.factory.UnitOfMeasureFinder
import com.evdarex.productdetailpage.provider.GetColorSkuIdsParamProvider
import com.evdarex.productdetailpage.provider.GetProductParamsProvider
import com.evdarex.productdetailpage.provider.InitialProductSkuProvider
import com.evdarex.productdetailpage.provider.InventoryWithUnitOfMeasureProvider
import com.evdarex.productdetailpage.provider.SizeVariantsProvider
import dagger.internal.Factory
import javax.inject.Provider
import kotlin.jvm.JvmStatic

/**
 * The provider fields are read only inside get. Their declaration order mirrors the ProductService
 * constructor, so a dependency added there must be added here, in create, in get and in
 * newInstance.
 */
class ProductService_Factory(
  private val productRepository: Provider<ProductRepository>,
  private val skuDetailRepository: Provider<SkuDetailRepository>,
  private val colorSkusRepository: Provider<ColorSkusRepository>,
  private val getProductParamsProvider: Provider<GetProductParamsProvider>,
  private val getSkuDetailParamFactory: Provider<GetSkuDetailParamFactory>,
  private val sizeVariantsProvider: Provider<SizeVariantsProvider>,
  private val uiAnalytics: Provider<UiAnalytics>,
  private val initialProductSkuProvider: Provider<InitialProductSkuProvider>,
  private val productStoreProvider: Provider<ProductStoreProvider>,
  private val inventoryWithUnitOfMeasureProvider: Provider<InventoryWithUnitOfMeasureProvider>,
  private val getColorSkuIdsParamProvider: Provider<GetColorSkuIdsParamProvider>,
  private val unitOfMeasureFinder: Provider<UnitOfMeasureFinder>,
) : Factory<ProductService> {
  /**
   * Every call resolves all twelve providers afresh and builds a new ProductService, and nothing
   * here caches the result. Whether two services share a repository or analytics object depends on
   * what each Provider returns. If any provider throws, no ProductService is built and the
   * exception passes to the caller.
   */
  override fun `get`(): ProductService = newInstance(
      productRepository.`get`(),
      skuDetailRepository.`get`(),
      colorSkusRepository.`get`(),
      getProductParamsProvider.`get`(),
      getSkuDetailParamFactory.`get`(),
      sizeVariantsProvider.`get`(),
      uiAnalytics.`get`(),
      initialProductSkuProvider.`get`(),
      productStoreProvider.`get`(),
      inventoryWithUnitOfMeasureProvider.`get`(),
      getColorSkuIdsParamProvider.`get`(),
      unitOfMeasureFinder.`get`(),
  )

  /**
   * Both functions in this companion are static entry points. create builds the factory from
   * providers, and newInstance builds the service from resolved values.
   */
  companion object {
    // @JvmStatic exposes create as a static method to Java, so callers can write
    // ProductService_Factory.create(...) without going through Companion.
    @JvmStatic
    fun create(
      productRepository: Provider<ProductRepository>,
      skuDetailRepository: Provider<SkuDetailRepository>,
      colorSkusRepository: Provider<ColorSkusRepository>,
      getProductParamsProvider: Provider<GetProductParamsProvider>,
      getSkuDetailParamFactory: Provider<GetSkuDetailParamFactory>,
      sizeVariantsProvider: Provider<SizeVariantsProvider>,
      uiAnalytics: Provider<UiAnalytics>,
      initialProductSkuProvider: Provider<InitialProductSkuProvider>,
      productStoreProvider: Provider<ProductStoreProvider>,
      inventoryWithUnitOfMeasureProvider: Provider<InventoryWithUnitOfMeasureProvider>,
      getColorSkuIdsParamProvider: Provider<GetColorSkuIdsParamProvider>,
      unitOfMeasureFinder: Provider<UnitOfMeasureFinder>,
    ): ProductService_Factory = ProductService_Factory(
        productRepository, skuDetailRepository, colorSkusRepository, getProductParamsProvider,
        getSkuDetailParamFactory, sizeVariantsProvider, uiAnalytics, initialProductSkuProvider,
        productStoreProvider, inventoryWithUnitOfMeasureProvider, getColorSkuIdsParamProvider,
        unitOfMeasureFinder)

    // Arguments pass to ProductService by position. Because each parameter here has a distinct
    // type, reordering the constructor without updating this call fails to compile instead of
    // silently swapping dependencies.
    @JvmStatic
    fun newInstance(
      productRepository: ProductRepository,
      skuDetailRepository: SkuDetailRepository,
      colorSkusRepository: ColorSkusRepository,
      getProductParamsProvider: GetProductParamsProvider,
      getSkuDetailParamFactory: GetSkuDetailParamFactory,
      sizeVariantsProvider: SizeVariantsProvider,
      uiAnalytics: UiAnalytics,
      initialProductSkuProvider: InitialProductSkuProvider,
      productStoreProvider: ProductStoreProvider,
      inventoryWithUnitOfMeasureProvider: InventoryWithUnitOfMeasureProvider,
      getColorSkuIdsParamProvider: GetColorSkuIdsParamProvider,
      unitOfMeasureFinder: UnitOfMeasureFinder,
    ): ProductService = ProductService(
        productRepository, skuDetailRepository, colorSkusRepository, getProductParamsProvider,
        getSkuDetailParamFactory, sizeVariantsProvider, uiAnalytics, initialProductSkuProvider,
        productStoreProvider, inventoryWithUnitOfMeasureProvider, getColorSkuIdsParamProvider,
        unitOfMeasureFinder)
  }
}
