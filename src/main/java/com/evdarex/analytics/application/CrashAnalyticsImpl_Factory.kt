/*
 * Builds CrashAnalyticsImpl for Dagger from providers of its two dependencies. create only stores
 * the providers. Each get() call pulls current values from both providers and passes them to
 * newInstance, which calls the constructor, so every get() yields a new CrashAnalyticsImpl.
 */
package com.evdarex.analytics.application

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.evdarex.user.domain.SelectedAccountProvider
import dagger.internal.Factory
import javax.inject.Provider

public class CrashAnalyticsImpl_Factory(
  private val crashlytics: Provider<FirebaseCrashlytics>,
  private val selectedAccountProvider: Provider<SelectedAccountProvider>,
) : Factory<CrashAnalyticsImpl> {
  public override fun `get`(): CrashAnalyticsImpl = newInstance(crashlytics.get(),
      selectedAccountProvider.get())

  public companion object {
    @JvmStatic
    public fun create(crashlytics: Provider<FirebaseCrashlytics>,
        selectedAccountProvider: Provider<SelectedAccountProvider>): CrashAnalyticsImpl_Factory =
        CrashAnalyticsImpl_Factory(crashlytics, selectedAccountProvider)

    @JvmStatic
    public fun newInstance(crashlytics: FirebaseCrashlytics, selectedAccountProvider:
        SelectedAccountProvider): CrashAnalyticsImpl = CrashAnalyticsImpl(crashlytics,
        selectedAccountProvider)
  }
}
