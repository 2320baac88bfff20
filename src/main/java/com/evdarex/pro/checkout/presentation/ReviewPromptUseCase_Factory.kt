/*
 * Supplies ReviewPromptUseCase to Dagger. With no dependencies the factory is a single object, and
 * create returns that same object.
 */
package com.evdarex.pro.checkout.presentation

import dagger.internal.Factory
import kotlin.jvm.JvmStatic

@Suppress(
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
)
public object ReviewPromptUseCase_Factory : Factory<ReviewPromptUseCase> {
  /**
   * Each call builds a new instance.
   */
  public override fun `get`(): ReviewPromptUseCase = newInstance()

  @JvmStatic
  public fun create(): ReviewPromptUseCase_Factory = ReviewPromptUseCase_Factory

  @JvmStatic
  public fun newInstance(): ReviewPromptUseCase = ReviewPromptUseCase()
}
