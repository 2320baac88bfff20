/*
 * Supplies BypassForbiddenLoginFlag instances to the injection graph and pulls RemoteConfig from a
 * provider on each request.
 */
package com.evdarex.pro.registration.data.repository.registrationstatus

import com.evdarex.remoteconfig.RemoteConfig
import dagger.internal.Factory
import javax.inject.Provider

class BypassForbiddenLoginFlag_Factory(
  private val remoteConfig: Provider<RemoteConfig>,
) : Factory<BypassForbiddenLoginFlag> {
  /**
   * Each call builds a fresh instance with whatever the provider returns at that moment, so
   * nothing is cached here.
   */
  override fun get(): BypassForbiddenLoginFlag =
      newInstance(remoteConfig.get())

  companion object {
    @JvmStatic
    fun create(remoteConfig: Provider<RemoteConfig>): BypassForbiddenLoginFlag_Factory =
        BypassForbiddenLoginFlag_Factory(remoteConfig)

    @JvmStatic
    fun newInstance(remoteConfig: RemoteConfig): BypassForbiddenLoginFlag =
        BypassForbiddenLoginFlag(remoteConfig)
  }
}
