/*
 * Reads a JSON string from a remote config parameter and parses it with Gson into the list of
 * advantage cards.
 */
package com.evdarex.pro.more

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import com.evdarex.pro.model.procard.ProAdvantagesCardData
import com.evdarex.pro.model.procard.ProAdvantagesData
import com.evdarex.pro.util.Constants.RemoteConfigKeys

open class ProAdvantagesDataProvider {
    val remoteConfigParameterName = RemoteConfigKeys.DYNAMIC_MESSAGING_EVERYDAY_PRO_ADVANTAGES

    /**
     * Read only on first access, so later config fetches do not change the list this instance
     * holds.
     */
    val cards: List<ProAdvantagesCardData> by lazy {
        val configJson = FirebaseRemoteConfig.getInstance().getString(
            remoteConfigParameterName
        )
        // An unset parameter reads as "", which Gson parses to null: no cards.
        Gson().fromJson(configJson, ProAdvantagesData::class.java)?.cards ?: emptyList()
    }
}
