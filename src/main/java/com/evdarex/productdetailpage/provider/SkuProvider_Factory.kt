/*
 * Dagger factory for SkuProvider as a single object; create returns it, and get and newInstance
 * each construct a new SkuProvider.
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
public object SkuProvider_Factory : Factory<SkuProvider> {
  override fun get(): SkuProvider = newInstance()

  @JvmStatic
  public fun create(): SkuProvider_Factory = this

  @JvmStatic
  public fun newInstance(): SkuProvider = SkuProvider()
}
