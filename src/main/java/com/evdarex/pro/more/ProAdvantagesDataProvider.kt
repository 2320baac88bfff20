package com.evdarex.pro.more

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import com.evdarex.pro.model.procard.ProAdvantagesCardData
import com.evdarex.pro.model.procard.ProAdvantagesData

open class ProAdvantagesDataProvider {
    val remoteConfigParameterName = "dynamic_messaging_everyday_pro_advantages"

    /**
     * Read once on first access, so later Remote Config updates are not seen by this instance.
     */
    val cards: List<ProAdvantagesCardData> by lazy {
        val configJson = FirebaseRemoteConfig.getInstance().getString(
            remoteConfigParameterName
        )
        Gson().fromJson(configJson, ProAdvantagesData::class.java).cards
    }
}
