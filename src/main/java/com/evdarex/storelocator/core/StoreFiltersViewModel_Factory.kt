/*
 * Builds StoreFiltersViewModel for dependency injection from providers for its four constructor
 * dependencies.
 */
package com.evdarex.storelocator.core

import android.app.Application
import com.evdarex.base.ui.UiAnalytics
import com.evdarex.featureFlags.featureflags.SpanishSpeakingStoreFlag
import dagger.internal.Factory
import javax.inject.Provider

public class StoreFiltersViewModel_Factory(
  private val selectedStoreFiltersProvider: Provider<SelectedStoreFiltersProvider>,
  private val analyticsUsecase: Provider<UiAnalytics>,
  private val spanishSpeakingStoreFlag: Provider<SpanishSpeakingStoreFlag>,
  private val application: Provider<Application>,
) : Factory<StoreFiltersViewModel> {
  /**
   * Each call reads all four providers again and constructs a new view model. Whether the
   * dependencies themselves are shared depends on what those providers return.
   */
  override fun `get`(): StoreFiltersViewModel = newInstance(selectedStoreFiltersProvider.get(),
      analyticsUsecase.get(), spanishSpeakingStoreFlag.get(), application.get())

  /**
   * create wraps the given providers in a new factory, and newInstance builds a view model
   * directly from dependencies that are already resolved.
   */
  public companion object {
    @JvmStatic
    public fun create(
      selectedStoreFiltersProvider: Provider<SelectedStoreFiltersProvider>,
      analyticsUsecase: Provider<UiAnalytics>,
      spanishSpeakingStoreFlag: Provider<SpanishSpeakingStoreFlag>,
      application: Provider<Application>,
    ): StoreFiltersViewModel_Factory = StoreFiltersViewModel_Factory(selectedStoreFiltersProvider,
        analyticsUsecase, spanishSpeakingStoreFlag, application)

    @JvmStatic
    public fun newInstance(
      selectedStoreFiltersProvider: SelectedStoreFiltersProvider,
      analyticsUsecase: UiAnalytics,
      spanishSpeakingStoreFlag: SpanishSpeakingStoreFlag,
      application: Application,
    ): StoreFiltersViewModel = StoreFiltersViewModel(selectedStoreFiltersProvider, analyticsUsecase,
        spanishSpeakingStoreFlag, application)
  }
}
