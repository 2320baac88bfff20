/*
 * Dagger factory for LinkAccountRepository. get() takes one value from each of the four providers
 * and passes them to newInstance, which calls the constructor directly. Nothing is cached, so each
 * get() call builds a new repository.
 */
package com.evdarex.pro.registration.data.repository.linkaccount

import com.evdarex.base.ui.UiAnalytics
import com.evdarex.pro.bid.core.GetProfileId
import com.evdarex.pro.registration.data.network.ProfileService
import com.evdarex.pro.registration.data.network.linkaccount.LinkRequestBodyFactory
import dagger.internal.Factory
import javax.inject.Provider

class LinkAccountRepository_Factory(
  private val profileService: Provider<ProfileService>,
  private val getProfileId: Provider<GetProfileId>,
  private val factory: Provider<LinkRequestBodyFactory>,
  private val analytics: Provider<UiAnalytics>,
) : Factory<LinkAccountRepository> {
  /**
   * Providers are resolved in constructor order: profile service, profile id, request body
   * factory, analytics.
   */
  override fun get(): LinkAccountRepository =
    newInstance(profileService.get(), getProfileId.get(), factory.get(), analytics.get())

  companion object {
    // Only wraps the providers; nothing is resolved until get() is called.
    @JvmStatic
    fun create(
      profileService: Provider<ProfileService>,
      getProfileId: Provider<GetProfileId>,
      factory: Provider<LinkRequestBodyFactory>,
      analytics: Provider<UiAnalytics>,
    ): LinkAccountRepository_Factory =
      LinkAccountRepository_Factory(profileService, getProfileId, factory, analytics)

    // Takes already-resolved dependencies rather than providers, so it can be called without a
    // provider graph.
    @JvmStatic
    fun newInstance(
      profileService: ProfileService,
      getProfileId: GetProfileId,
      factory: LinkRequestBodyFactory,
      analytics: UiAnalytics,
    ): LinkAccountRepository =
      LinkAccountRepository(profileService, getProfileId, factory, analytics)
  }
}
