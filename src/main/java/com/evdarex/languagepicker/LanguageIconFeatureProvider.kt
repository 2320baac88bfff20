/*
 * Keeps a state flow of the language icon flag in line with remote config. It reads the value once
 * at construction and again on each config update, and its multibinding as a RemoteConfig.Listener
 * is how those updates reach it.
 */
package com.evdarex.languagepicker

import com.evdarex.base.ui.mutate
import com.evdarex.pro.di.AppScope
import com.evdarex.remoteconfig.RemoteConfig
import com.squareup.anvil.annotations.ContributesMultibinding
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableStateFlow

@ContributesMultibinding(scope = AppScope::class, boundType = RemoteConfig.Listener::class)
@Singleton
class LanguageIconFeatureProvider
  @Inject
  constructor(
    private val remoteConfig: RemoteConfig,
  ) : RemoteConfig.Listener {
    val flow = MutableStateFlow(LanguageIconFeature())

    val isEnabled get() = flow.value.isEnabled

    init {
      updateConfig()
    }

    fun updateConfig() {
      // A missing key, or any text other than "true" in any letter case, yields false.
      val isEnabled = remoteConfig.getString(key)?.toBoolean() ?: false
      flow.mutate {
        copy(isEnabled = isEnabled)
      }
    }

    override fun onRemoteConfigUpdate(remoteConfig: RemoteConfig) = updateConfig()

    companion object {
      const val key = "language_settings_icon"
    }
  }
