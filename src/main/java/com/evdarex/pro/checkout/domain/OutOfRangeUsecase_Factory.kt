/*
 * Builds OutOfRangeUsecase for Dagger. The factory holds one Provider for each of the four
 * constructor dependencies. get() resolves every provider and passes the values to newInstance,
 * which calls the constructor in parameter order.
 */
package com.evdarex.pro.checkout.domain

import com.evdarex.base.navigate.ActivityRegistry
import com.evdarex.base.ui.UiAnalytics
import dagger.internal.Factory
import javax.inject.Provider

class OutOfRangeUsecase_Factory(
    private val checkoutModelUpdates: Provider<CheckoutModelUpdates>,
    private val activityRegistry: Provider<ActivityRegistry>,
    private val analytics: Provider<UiAnalytics>,
    private val checkRangeProvider: Provider<CheckRangeResultProvider>
) : Factory<OutOfRangeUsecase> {
  /**
   * Each call resolves the providers again and constructs a new OutOfRangeUsecase. Any reuse of
   * one instance must come from the component that holds this factory.
   */
  override fun get(): OutOfRangeUsecase =
      newInstance(checkoutModelUpdates.get(), activityRegistry.get(), analytics.get(),
      checkRangeProvider.get())

  companion object {
    // Only wraps the providers; no dependency is fetched until get() is called.
    @JvmStatic
    fun create(
      checkoutModelUpdates: Provider<CheckoutModelUpdates>,
      activityRegistry: Provider<ActivityRegistry>,
      analytics: Provider<UiAnalytics>,
      checkRangeProvider: Provider<CheckRangeResultProvider>
    ): OutOfRangeUsecase_Factory = OutOfRangeUsecase_Factory(checkoutModelUpdates, activityRegistry,
        analytics, checkRangeProvider)

    // Takes already-resolved dependencies in the constructor's parameter order.
    @JvmStatic
    fun newInstance(
      checkoutModelUpdates: CheckoutModelUpdates,
      activityRegistry: ActivityRegistry,
      analytics: UiAnalytics,
      checkRangeProvider: CheckRangeResultProvider
    ): OutOfRangeUsecase = OutOfRangeUsecase(checkoutModelUpdates, activityRegistry, analytics,
        checkRangeProvider)
  }
}
