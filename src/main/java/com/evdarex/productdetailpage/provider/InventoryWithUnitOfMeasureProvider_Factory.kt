/*
 * Dagger factory for InventoryWithUnitOfMeasureProvider, which has no dependencies. As an object,
 * create returns the same instance, and each get() call constructs a new provider through
 * newInstance.
 */
package com.evdarex.productdetailpage.provider

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public object InventoryWithUnitOfMeasureProvider_Factory : Factory<InventoryWithUnitOfMeasureProvider> {
  override fun get(): InventoryWithUnitOfMeasureProvider = newInstance()

  @JvmStatic
  public fun create(): InventoryWithUnitOfMeasureProvider_Factory = this

  @JvmStatic
  public fun newInstance(): InventoryWithUnitOfMeasureProvider = InventoryWithUnitOfMeasureProvider()
}
