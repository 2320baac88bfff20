/*
 * Dagger factory that builds a FetchStoresByText from a FetchStoresByTextUsecase.Getter and a
 * UiAnalytics. create wraps the two providers, and get resolves both of them on every call and
 * passes the results to newInstance, so each get returns a new FetchStoresByText.
 */
package com.evdarex.storelocator.core

import com.evdarex.base.ui.UiAnalytics

import dagger.internal.Factory

import javax.inject.Provider

@Suppress(
  "KotlinInternal",
  "KotlinInternalInJava",
  "cast",
  "deprecation",
  "nullness:initialization.field.uninitialized"
)
public class FetchStoresByText_Factory(
  private val getter: Provider<FetchStoresByTextUsecase.Getter>,
  private val analyticsUsecase: Provider<UiAnalytics>,
) : Factory<FetchStoresByText> {
  override fun get(): FetchStoresByText = newInstance(getter.get(), analyticsUsecase.get())

  public companion object {
    @JvmStatic
    public fun create(
      getter: Provider<FetchStoresByTextUsecase.Getter>,
      analyticsUsecase: Provider<UiAnalytics>,
    ): FetchStoresByText_Factory = FetchStoresByText_Factory(getter, analyticsUsecase)

    // Builds straight from already-resolved dependencies, without any provider.
    @JvmStatic
    public fun newInstance(
      getter: FetchStoresByTextUsecase.Getter,
      analyticsUsecase: UiAnalytics,
    ): FetchStoresByText = FetchStoresByText(getter, analyticsUsecase)
  }
}
