/*
 * Builds ScreenAnalyticsImpl for Dagger from providers of FirebaseAnalytics and
 * LyticsAnalyticsHelper. create only keeps the providers, so neither dependency is fetched until
 * get() runs. Each get() fetches both and hands them to newInstance, which calls the constructor.
 */
package com.evdarex.analytics.application

import com.google.firebase.analytics.FirebaseAnalytics
import com.evdarex.pro.analytics.LyticsAnalyticsHelper
import dagger.internal.Factory
import javax.inject.Provider

public class ScreenAnalyticsImpl_Factory(
  private val firebaseAnalytics: Provider<FirebaseAnalytics>,
  private val lyticsAnalyticsHelper: Provider<LyticsAnalyticsHelper>,
) : Factory<ScreenAnalyticsImpl> {
  public override fun `get`(): ScreenAnalyticsImpl = newInstance(firebaseAnalytics.get(),
      lyticsAnalyticsHelper.get())

  public companion object {
    @JvmStatic
    public fun create(firebaseAnalytics: Provider<FirebaseAnalytics>, lyticsAnalyticsHelper:
        Provider<LyticsAnalyticsHelper>): ScreenAnalyticsImpl_Factory =
        ScreenAnalyticsImpl_Factory(firebaseAnalytics, lyticsAnalyticsHelper)

    // Calls the constructor directly with ready instances, without going through any provider.
    @JvmStatic
    public fun newInstance(firebaseAnalytics: FirebaseAnalytics, lyticsAnalyticsHelper:
        LyticsAnalyticsHelper): ScreenAnalyticsImpl = ScreenAnalyticsImpl(firebaseAnalytics,
        lyticsAnalyticsHelper)
  }
}
