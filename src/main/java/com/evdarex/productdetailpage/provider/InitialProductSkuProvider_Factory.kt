/*
 * Dagger factory for InitialProductSkuProvider, which has no dependencies, so the factory is a
 * single object: create returns itself and each get() builds a new provider through newInstance.
 */
package com.evdarex.productdetailpage.provider

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public object InitialProductSkuProvider_Factory : Factory<InitialProductSkuProvider> {
  override fun get(): InitialProductSkuProvider = newInstance()

  @JvmStatic
  public fun create(): InitialProductSkuProvider_Factory = this

  @JvmStatic
  public fun newInstance(): InitialProductSkuProvider = InitialProductSkuProvider()
}
