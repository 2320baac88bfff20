/*
 * Dagger factory for StoreDirections: get() resolves both providers on each call and passes them,
 * application first, to newInstance, so every call yields a new instance.
 */
package com.evdarex.storelocator.ui

import android.app.Application
import com.evdarex.base.ui.UiAnalytics
import dagger.internal.Factory
import javax.inject.Provider

public class StoreDirections_Factory(
  private val application: Provider<Application>,
  private val analyticsUsecase: Provider<UiAnalytics>,
) : Factory<StoreDirections> {
  public override fun `get`(): StoreDirections = newInstance(application.get(),
      analyticsUsecase.get())

  public companion object {
    // Keeps the providers without resolving them; resolution is deferred until get() is called.
    @JvmStatic
    public fun create(application: Provider<Application>, analyticsUsecase: Provider<UiAnalytics>):
        StoreDirections_Factory = StoreDirections_Factory(application, analyticsUsecase)

    // Builds directly from dependencies that are already resolved, with no providers involved.
    @JvmStatic
    public fun newInstance(application: Application, analyticsUsecase: UiAnalytics):
        StoreDirections = StoreDirections(application, analyticsUsecase)
  }
}
