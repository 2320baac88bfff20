/*
 * Builds LanguagePickerViewModel instances for Dagger. The factory holds one Provider per
 * dependency, and on each get it asks every provider for a value and passes the five results to
 * newInstance. create only wraps providers in a factory. newInstance builds the view model from
 * dependencies that are already resolved, so both paths share one constructor call with the same
 * argument order.
 */
package com.evdarex.languagepicker

import com.evdarex.base.ui.UiAnalytics
import com.evdarex.pro.analytics.LyticsAnalyticsHelper
import dagger.internal.Factory
import javax.inject.Provider

class LanguagePickerViewModel_Factory(
  private val optionsDatasource: Provider<LanguageOptionsDatasource>,
  private val languageDatasource: Provider<LanguageDatasource>,
  private val analytics: Provider<UiAnalytics>,
  private val languageIconFeatureProvider: Provider<LanguageIconFeatureProvider>,
  private val lyticsAnalyticsHelper: Provider<LyticsAnalyticsHelper>
) : Factory<LanguagePickerViewModel> {
  /**
   * Providers are queried on every call, not when the factory is built, so each view model gets
   * whatever each provider returns at that moment.
   */
  override fun `get`(): LanguagePickerViewModel {
    return newInstance(optionsDatasource.get(), languageDatasource.get(), analytics.get(),
        languageIconFeatureProvider.get(), lyticsAnalyticsHelper.get())
  }

  companion object {
    @JvmStatic
    fun create(
      optionsDatasource: Provider<LanguageOptionsDatasource>,
      languageDatasource: Provider<LanguageDatasource>,
      analytics: Provider<UiAnalytics>,
      languageIconFeatureProvider: Provider<LanguageIconFeatureProvider>,
      lyticsAnalyticsHelper: Provider<LyticsAnalyticsHelper>
    ): LanguagePickerViewModel_Factory = LanguagePickerViewModel_Factory(optionsDatasource,
        languageDatasource, analytics, languageIconFeatureProvider, lyticsAnalyticsHelper)

    @JvmStatic
    fun newInstance(
      optionsDatasource: LanguageOptionsDatasource,
      languageDatasource: LanguageDatasource,
      analytics: UiAnalytics,
      languageIconFeatureProvider: LanguageIconFeatureProvider,
      lyticsAnalyticsHelper: LyticsAnalyticsHelper
    ): LanguagePickerViewModel = LanguagePickerViewModel(optionsDatasource, languageDatasource,
        analytics, languageIconFeatureProvider, lyticsAnalyticsHelper)
  }
}
