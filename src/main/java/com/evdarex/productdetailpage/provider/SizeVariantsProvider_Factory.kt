/*
 * Dagger factory for SizeVariantsProvider kept as one object; create hands back that object, and
 * get or newInstance each build a new SizeVariantsProvider with no dependencies.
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
public object SizeVariantsProvider_Factory : Factory<SizeVariantsProvider> {
  override fun get(): SizeVariantsProvider = newInstance()

  @JvmStatic
  public fun create(): SizeVariantsProvider_Factory = this

  @JvmStatic
  public fun newInstance(): SizeVariantsProvider = SizeVariantsProvider()
}
