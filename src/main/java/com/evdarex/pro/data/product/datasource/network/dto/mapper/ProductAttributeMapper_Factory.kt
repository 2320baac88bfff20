/*
 * A Dagger factory for ProductAttributeMapper. It holds one Provider for each constructor
 * dependency. Each get call pulls a value from every provider and passes them to the constructor
 * through newInstance. create only wraps the providers, so no dependency is resolved until get
 * runs. This class never caches the mapper, and whether two mappers share dependencies depends on
 * how each provider is scoped.
 */
package com.evdarex.pro.data.product.datasource.network.dto.mapper

import com.evdarex.pro.data.product.datasource.network.dto.factory.AttributeValueFactory
import com.evdarex.pro.data.product.datasource.network.dto.validator.AttributeValueValidator
import com.evdarex.pro.data.product.entity.SizePrioritySelectionResolver

import dagger.internal.Factory

import javax.inject.Provider

import kotlin.jvm.JvmStatic

@Suppress(
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "RedundantVisibilityModifier"
)
/**
 * The providers are kept unresolved, so building this factory never constructs any dependency.
 */
public class ProductAttributeMapper_Factory(
  private val productAttributeTypeMapper: Provider<ProductAttributeTypeMapper>,
  private val attributeValueValidator: Provider<AttributeValueValidator>,
  private val attributeValueFactory: Provider<AttributeValueFactory>,
  private val prioritySelectionSwapper: Provider<SizePrioritySelectionResolver>
) : Factory<ProductAttributeMapper> {
  /**
   * The providers are resolved in constructor-parameter order on every call, and each call returns
   * a new mapper.
   */
  public override fun `get`(): ProductAttributeMapper = newInstance(
      
      productAttributeTypeMapper.`get`(),
      attributeValueValidator.`get`(),
      attributeValueFactory.`get`(),
      prioritySelectionSwapper.`get`())

  /**
   * create and newInstance are static entry points. create makes a factory, and newInstance builds
   * a mapper directly from instances that are already resolved.
   */
  public companion object {
    @JvmStatic
    public fun create(
      productAttributeTypeMapper: Provider<ProductAttributeTypeMapper>,
      attributeValueValidator: Provider<AttributeValueValidator>,
      attributeValueFactory: Provider<AttributeValueFactory>,
      prioritySelectionSwapper: Provider<SizePrioritySelectionResolver>
    ): ProductAttributeMapper_Factory = ProductAttributeMapper_Factory(productAttributeTypeMapper,
        attributeValueValidator, attributeValueFactory, prioritySelectionSwapper)

    // This bypasses the providers entirely, so the caller supplies all four dependencies itself.
    @JvmStatic
    public fun newInstance(
      productAttributeTypeMapper: ProductAttributeTypeMapper,
      attributeValueValidator: AttributeValueValidator,
      attributeValueFactory: AttributeValueFactory,
      prioritySelectionSwapper: SizePrioritySelectionResolver
    ): ProductAttributeMapper = ProductAttributeMapper(productAttributeTypeMapper,
        attributeValueValidator, attributeValueFactory, prioritySelectionSwapper)
  }
}
