/*
 * Supplies ProductResponseMapper instances for dependency injection, taking each of its three
 * mapper dependencies from a Provider. create builds the factory from providers. get resolves
 * those providers and hands their values to newInstance, which calls the constructor directly.
 */
package com.evdarex.pro.data.product.datasource.network.dto.mapper

import dagger.internal.Factory
import javax.inject.Provider

@Suppress(
    "KotlinInternal",
    "KotlinInternalInJava",
    "RedundantVisibilityModifier"
)
public class ProductResponseMapper_Factory(
  private val productMediaMapper: Provider<ProductMediaMapper>,
  private val productAttributeMapper: Provider<ProductAttributeMapper>,
  private val skuMapper: Provider<SkuMapper>,
) : Factory<ProductResponseMapper> {
  /**
   * Every call asks each provider again and constructs a new mapper. The factory itself keeps no
   * instance between calls.
   */
  public override fun get(): ProductResponseMapper = newInstance(
      productMediaMapper.get(),
      productAttributeMapper.get(),
      skuMapper.get(),
  )

  public companion object {
    @JvmStatic
    public fun create(
      productMediaMapper: Provider<ProductMediaMapper>,
      productAttributeMapper: Provider<ProductAttributeMapper>,
      skuMapper: Provider<SkuMapper>,
    ): ProductResponseMapper_Factory = ProductResponseMapper_Factory(productMediaMapper,
        productAttributeMapper, skuMapper)

    // Takes dependencies that are already resolved, so a mapper can be built without any
    // providers.
    @JvmStatic
    public fun newInstance(
      productMediaMapper: ProductMediaMapper,
      productAttributeMapper: ProductAttributeMapper,
      skuMapper: SkuMapper,
    ): ProductResponseMapper = ProductResponseMapper(productMediaMapper, productAttributeMapper,
        skuMapper)
  }
}
