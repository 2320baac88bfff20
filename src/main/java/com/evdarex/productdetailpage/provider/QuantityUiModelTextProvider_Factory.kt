/*
 * Dagger factory for QuantityUiModelTextProvider. create wraps a Provider of GetString; get()
 * pulls a GetString from it on every call and hands it to newInstance, so each call returns a new
 * text provider rather than a shared one.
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
public class QuantityUiModelTextProvider_Factory(
  private val getString: Provider<GetString>
) : Factory<QuantityUiModelTextProvider> {
  override fun get(): QuantityUiModelTextProvider = newInstance(getString.get())

  public companion object {
    @JvmStatic
    public fun create(getString: Provider<GetString>): QuantityUiModelTextProvider_Factory =
        QuantityUiModelTextProvider_Factory(getString)

    @JvmStatic
    public fun newInstance(getString: GetString): QuantityUiModelTextProvider =
        QuantityUiModelTextProvider(getString)
  }
}
