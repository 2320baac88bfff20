/*
 * Builds CallStore instances for dependency injection: get() pulls an Application and a
 * UiAnalytics from the held providers and passes them to newInstance, which calls the constructor
 * directly.
 */
package com.evdarex.storelocator.ui

import android.app.Application
import com.evdarex.base.ui.UiAnalytics
import dagger.internal.Factory
import javax.inject.Provider

public class CallStore_Factory(
  private val application: Provider<Application>,
  private val analyticsUsecase: Provider<UiAnalytics>,
) : Factory<CallStore> {
  /**
   * Each call builds a new CallStore; nothing is cached here.
   */
  public override fun `get`(): CallStore = newInstance(application.get(), analyticsUsecase.get())

  public companion object {
    @JvmStatic
    public fun create(application: Provider<Application>, analyticsUsecase: Provider<UiAnalytics>):
            CallStore_Factory = CallStore_Factory(application, analyticsUsecase)

    @JvmStatic
    public fun newInstance(application: Application, analyticsUsecase: UiAnalytics): CallStore =
        CallStore(application, analyticsUsecase)
  }
}
