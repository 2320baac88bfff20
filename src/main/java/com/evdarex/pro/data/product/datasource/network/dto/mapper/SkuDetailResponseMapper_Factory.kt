/*
 * Supplies SkuDetailResponseMapper instances to Dagger by reading its three mapper dependencies
 * from their providers and passing them to the constructor.
 */
package com.evdarex.pro.data.product.datasource.network.dto.mapper

import dagger.internal.Factory

import javax.inject.Provider

import kotlin.jvm.JvmStatic

public class SkuDetailResponseMapper_Factory(
  private val productMediaMapper: Provider<ProductMediaMapper>,
  private val unitOfMeasureMapper: Provider<UnitOfMeasureMapper>,
  private val inventoryMessageMapper: Provider<InventoryMessageMapper>,
) : Factory<SkuDetailResponseMapper> {
  /**
   * Each call reads every provider again and builds a new mapper through newInstance.
   */
  public override fun `get`(): SkuDetailResponseMapper =
      newInstance(productMediaMapper.get(), unitOfMeasureMapper.get(), inventoryMessageMapper.get())

  public companion object {
    // Only stores the given providers without calling them; they are read each time get runs.
    @JvmStatic
    public fun create(
      productMediaMapper: Provider<ProductMediaMapper>,
      unitOfMeasureMapper: Provider<UnitOfMeasureMapper>,
      inventoryMessageMapper: Provider<InventoryMessageMapper>,
    ): SkuDetailResponseMapper_Factory = SkuDetailResponseMapper_Factory(productMediaMapper,
        unitOfMeasureMapper, inventoryMessageMapper)

    // Calls the constructor directly with mappers that are already resolved, without going through
    // any provider.
    @JvmStatic
    public fun newInstance(
      productMediaMapper: ProductMediaMapper,
      unitOfMeasureMapper: UnitOfMeasureMapper,
      inventoryMessageMapper: InventoryMessageMapper,
    ): SkuDetailResponseMapper = SkuDetailResponseMapper(productMediaMapper, unitOfMeasureMapper,
        inventoryMessageMapper)
  }
}
