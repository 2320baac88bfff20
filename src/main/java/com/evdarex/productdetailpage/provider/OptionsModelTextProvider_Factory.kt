/*
 * Dagger factory for OptionsModelTextProvider. get() asks the held Provider for a GetString on
 * each call and passes it to newInstance, so each call builds a new object; create only wraps the
 * Provider, and newInstance builds from a ready GetString.
 */
package com.evdarex.productdetailpage.provider

import com.evdarex.base.ui.GetString
import dagger.internal.Factory
import javax.inject.Provider

@Suppress(
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
)
public class OptionsModelTextProvider_Factory(
  private val getString: Provider<GetString>
) : Factory<OptionsModelTextProvider> {
  override fun get(): OptionsModelTextProvider = newInstance(getString.get())

  public companion object {
    @JvmStatic
    public fun create(getString: Provider<GetString>): OptionsModelTextProvider_Factory =
        OptionsModelTextProvider_Factory(getString)

    @JvmStatic
    public fun newInstance(getString: GetString): OptionsModelTextProvider =
        OptionsModelTextProvider(getString)
  }
}
