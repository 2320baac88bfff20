package com.evdarex.featureFlags.featureflags

import com.evdarex.pro.di.AppScope
import com.evdarex.remoteconfig.RemoteConfig
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

@ContributesBinding(AppScope::class)
class RunTimeCalbenoSurveyFeatureFlag @Inject constructor(
    remoteConfig: RemoteConfig
) : CalbenoSurveyFlag {

    companion object {
        const val KEY = "is_calbeno_survey_enabled"
    }

    private val isEnabled = remoteConfig.getString(KEY).toBoolean()
    override fun isEnabled(): Boolean {
        return isEnabled
    }
}
