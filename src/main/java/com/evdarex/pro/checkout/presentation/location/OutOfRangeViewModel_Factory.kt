/*
 * Builds OutOfRangeViewModel for the dependency graph, and get resolves the analytics provider on
 * each call, so every call yields a new view model.
 */
package com.evdarex.pro.checkout.presentation.location

import com.evdarex.base.ui.UiAnalytics
import dagger.internal.Factory
import javax.inject.Provider
import kotlin.jvm.JvmStatic

class OutOfRangeViewModel_Factory(
  private val uiAnalytics: Provider<UiAnalytics>,
) : Factory<OutOfRangeViewModel> {
  override fun `get`(): OutOfRangeViewModel = newInstance(uiAnalytics.get())

  public companion object {
    @JvmStatic
    public fun create(uiAnalytics: Provider<UiAnalytics>): OutOfRangeViewModel_Factory =
        OutOfRangeViewModel_Factory(uiAnalytics)

    // Builds the view model from an already resolved dependency, without going through a provider.
    @JvmStatic
    public fun newInstance(uiAnalytics: UiAnalytics): OutOfRangeViewModel =
        OutOfRangeViewModel(uiAnalytics)
  }
}
