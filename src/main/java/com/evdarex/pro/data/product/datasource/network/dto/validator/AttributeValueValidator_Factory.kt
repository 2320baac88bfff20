package com.evdarex.pro.data.product.datasource.network.dto.validator

import dagger.internal.Factory
import javax.annotation.processing.Generated

@Generated(
    value = ["dagger.internal.codegen.ComponentProcessor"],
    comments = "https://dagger.dev",
)
@SuppressWarnings(
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized",
    "nullness:type.argument.type.incompatible",
)
public object AttributeValueValidator_Factory : Factory<AttributeValueValidator> {
  override fun get(): AttributeValueValidator = newInstance()

  @JvmStatic
  public fun create(): AttributeValueValidator_Factory = AttributeValueValidator_Factory

  @JvmStatic
  public fun newInstance(): AttributeValueValidator = AttributeValueValidator()
}
