/*
 * Dagger factory for ProductIdProvider, held as a single object: create returns that object, while
 * get and newInstance build a new ProductIdProvider on each call.
 */
package com.evdarex.productdetailpage.provider

import dagger.internal.Factory

@Suppress(
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
)
public object ProductIdProvider_Factory : Factory<ProductIdProvider> {
  override fun get(): ProductIdProvider = newInstance()

  @JvmStatic
  public fun create(): ProductIdProvider_Factory = this

  @JvmStatic
  public fun newInstance(): ProductIdProvider = ProductIdProvider()
}
