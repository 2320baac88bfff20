/*
 * ProductMediaMapper has no dependencies, so its Dagger factory is a single object. create returns
 * that object, and get builds a new mapper on every call.
 */
package com.evdarex.pro.data.product.datasource.network.dto.mapper

import dagger.internal.Factory

import kotlin.jvm.JvmStatic

@Suppress(
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "RedundantVisibilityModifier"
)
public object ProductMediaMapper_Factory : Factory<ProductMediaMapper> {
  public override fun `get`(): ProductMediaMapper = newInstance()

  @JvmStatic
  public fun create(): ProductMediaMapper_Factory = this

  @JvmStatic
  public fun newInstance(): ProductMediaMapper = ProductMediaMapper()
}
