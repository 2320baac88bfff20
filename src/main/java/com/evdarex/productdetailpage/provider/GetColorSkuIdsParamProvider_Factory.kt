/*
 * Builds GetColorSkuIdsParamProvider instances for Dagger from four Providers: the product id
 * provider, the color number provider, the product repository and the GetProductParamsProvider.
 * get() resolves each Provider and passes the four values to newInstance, which calls the
 * constructor in that same parameter order. Any change to that constructor's parameters must be
 * mirrored in the fields, create and newInstance.
 */
package com.evdarex.productdetailpage.provider

import com.evdarex.pro.data.product.repository.ProductRepository

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

import javax.inject.Provider

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public class GetColorSkuIdsParamProvider_Factory(
  private val productIdProvider: Provider<ProductIdProvider>,
  private val colorNumberProvider: Provider<ColorNumberProvider>,
  private val productRepository: Provider<ProductRepository>,
  private val getProductParamsProvider: Provider<GetProductParamsProvider>,
) : Factory<GetColorSkuIdsParamProvider> {
  /**
   * Calls get() on every Provider again at each call, so whether dependencies are shared between
   * instances depends on how those Providers are scoped.
   */
  override fun get(): GetColorSkuIdsParamProvider = newInstance(
      productIdProvider.get(), colorNumberProvider.get(), productRepository.get(),
      getProductParamsProvider.get())

  public companion object {
    @JvmStatic
    public fun create(
      productIdProvider: Provider<ProductIdProvider>,
      colorNumberProvider: Provider<ColorNumberProvider>,
      productRepository: Provider<ProductRepository>,
      getProductParamsProvider: Provider<GetProductParamsProvider>,
    ): GetColorSkuIdsParamProvider_Factory =
        GetColorSkuIdsParamProvider_Factory(productIdProvider, colorNumberProvider, productRepository,
        getProductParamsProvider)

    @JvmStatic
    public fun newInstance(
      productIdProvider: ProductIdProvider,
      colorNumberProvider: ColorNumberProvider,
      productRepository: ProductRepository,
      getProductParamsProvider: GetProductParamsProvider,
    ): GetColorSkuIdsParamProvider = GetColorSkuIdsParamProvider(productIdProvider,
        colorNumberProvider, productRepository, getProductParamsProvider)
  }
}
