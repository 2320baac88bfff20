/*
 * Dagger factory for AppCompatLanguageDatasource: one shared object whose get and newInstance each
 * build a new instance, since the class has no dependencies, while create returns that same
 * object.
 */
package com.evdarex.languagepicker

import dagger.internal.Factory

@Suppress(
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
)
public object AppCompatLanguageDatasource_Factory : Factory<AppCompatLanguageDatasource> {
  public override fun `get`(): AppCompatLanguageDatasource = newInstance()

  @JvmStatic
  public fun create(): AppCompatLanguageDatasource_Factory = this

  @JvmStatic
  public fun newInstance(): AppCompatLanguageDatasource = AppCompatLanguageDatasource()
}
