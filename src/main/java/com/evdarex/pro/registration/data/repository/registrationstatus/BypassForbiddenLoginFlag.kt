/*
 * Binds the bypass flag into the app scope and takes its state from a remote config string.
 */
package com.evdarex.pro.registration.data.repository.registrationstatus

import com.evdarex.pro.di.AppScope
import com.evdarex.remoteconfig.RemoteConfig
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

@ContributesBinding(AppScope::class)
class BypassForbiddenLoginFlag @Inject constructor(
  remoteConfig: RemoteConfig
) : BypassFeatureFlag {

  /**
   * Read once at construction; only a case-insensitive "true" enables it.
   */
  override val isEnabled = remoteConfig.getString(key).toBoolean()
  companion object {
    const val key = "bypass_403_login"
  }
}
