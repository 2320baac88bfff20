/*
 * A Dagger factory that builds ProductAttributeTypeMapper from a GetStringArray provider. The
 * factory itself never caches anything, so any single-instance behaviour must come from the
 * component that wraps it.
 */
package com.evdarex.pro.data.product.datasource.network.dto.mapper

import com.evdarex.base.ui.GetStringArray

import dagger.internal.Factory

import javax.inject.Provider

import kotlin.jvm.JvmStatic

@Suppress(
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "RedundantVisibilityModifier"
)
public class ProductAttributeTypeMapper_Factory(
  private val getStringArray: Provider<GetStringArray>
) : Factory<ProductAttributeTypeMapper> {
  /**
   * The provider is resolved on each call, and each call creates a new mapper with its own empty
   * lazy sets.
   */
  public override fun `get`(): ProductAttributeTypeMapper = newInstance(getStringArray.`get`())

  public companion object {
    @JvmStatic
    public fun create(getStringArray: Provider<GetStringArray>): ProductAttributeTypeMapper_Factory
        = ProductAttributeTypeMapper_Factory(getStringArray)

    @JvmStatic
    public fun newInstance(getStringArray: GetStringArray): ProductAttributeTypeMapper =
        ProductAttributeTypeMapper(getStringArray)
  }
}
