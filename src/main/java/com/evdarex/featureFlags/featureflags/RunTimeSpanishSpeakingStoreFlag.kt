package com.evdarex.featureFlags.featureflags

import com.evdarex.pro.di.AppScope
import com.evdarex.remoteconfig.RemoteConfig
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

@ContributesBinding(AppScope::class)
class RunTimeSpanishSpeakingStoreFlag @Inject constructor(
    remoteConfig: RemoteConfig
) : SpanishSpeakingStoreFlag {

    companion object {
        const val KEY = "is_spanish_speaking_store_filter_enabled"
    }

    private val isEnabled = remoteConfig.getString(KEY).toBoolean()
    override fun isEnabled(): Boolean {
        return isEnabled
    }
}
