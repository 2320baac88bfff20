/*
 * Builds KochavaOptInViewModel instances for dependency injection from three providers. get()
 * resolves every provider on each call and passes the results to newInstance, so each call yields
 * a new view model. create only wraps the providers, and newInstance calls the constructor
 * directly with ready values.
 */
package com.evdarex.kochava

import com.evdarex.base.ui.GetString
import com.evdarex.pro.analytics.LyticsAnalyticsHelper
import com.evdarex.pro.bid.core.ProfileProvider
import dagger.internal.Factory
import javax.inject.Provider

public class KochavaOptInViewModel_Factory(
  private val getString: Provider<GetString>,
  private val lytics: Provider<LyticsAnalyticsHelper>,
  private val profile: Provider<ProfileProvider>,
) : Factory<KochavaOptInViewModel> {
  public override fun `get`(): KochavaOptInViewModel = newInstance(getString.`get`(),
      lytics.`get`(), profile.`get`())

  public companion object {
    @JvmStatic
    public fun create(
      getString: Provider<GetString>,
      lytics: Provider<LyticsAnalyticsHelper>,
      profile: Provider<ProfileProvider>,
    ): KochavaOptInViewModel_Factory = KochavaOptInViewModel_Factory(getString, lytics, profile)

    @JvmStatic
    public fun newInstance(
      getString: GetString,
      lytics: LyticsAnalyticsHelper,
      profile: ProfileProvider,
    ): KochavaOptInViewModel = KochavaOptInViewModel(getString, lytics, profile)
  }
}
