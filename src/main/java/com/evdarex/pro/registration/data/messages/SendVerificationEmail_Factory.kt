/*
 * Supplies SendVerificationEmail to Dagger from three providers, one for each constructor
 * argument.
 */
package com.evdarex.pro.registration.data.messages

import com.evdarex.base.ui.UiAnalytics
import com.evdarex.pro.bid.core.GetProfileId
import com.evdarex.pro.registration.data.network.ProfileService
import dagger.internal.Factory
import javax.inject.Provider
import kotlin.jvm.JvmStatic

class SendVerificationEmail_Factory(
  private val service: Provider<ProfileService>,
  private val profileId: Provider<GetProfileId>,
  private val analytics: Provider<UiAnalytics>
) : Factory<SendVerificationEmail> {

  /**
   * Resolves all three providers on each call, in constructor order, and builds a new instance, so
   * nothing is cached here.
   */
  override fun get(): SendVerificationEmail {
    return newInstance(service.get(), profileId.get(), analytics.get())
  }

  companion object {
    /**
     * Only stores the providers, and no dependency is resolved until get is called.
     */
    @JvmStatic
    fun create(service: Provider<ProfileService>,
        profileId: Provider<GetProfileId>, analytics: Provider<UiAnalytics>): SendVerificationEmail_Factory {
      return SendVerificationEmail_Factory(service, profileId, analytics)
    }

    /**
     * Builds directly from dependencies that are already resolved, and get delegates here.
     */
    @JvmStatic
    fun newInstance(service: ProfileService, profileId: GetProfileId,
        analytics: UiAnalytics): SendVerificationEmail {
      return SendVerificationEmail(service, profileId, analytics)
    }
  }
}
