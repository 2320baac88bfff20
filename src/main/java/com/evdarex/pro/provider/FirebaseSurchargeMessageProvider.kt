/*
 * Reads the "dynamic_surcharge" remote-config entry as SurchargeData and turns it into the
 * checkout surcharge message, or null when there is nothing to show.
 */
package com.evdarex.pro.provider

import com.evdarex.pro.checkout.presentation.SurchargeMessageProvider
import com.evdarex.pro.di.AppScope
import com.evdarex.pro.model.procard.SurchargeData
import com.evdarex.pro.util.RemoteConfigHelper
import com.squareup.anvil.annotations.ContributesBinding

import javax.inject.Inject

@ContributesBinding(scope = AppScope::class)
class FirebaseSurchargeMessageProvider @Inject constructor(
    val remoteConfigHelper: RemoteConfigHelper
) : SurchargeMessageProvider {

    override fun get(): String? {
        val surchargeData = remoteConfigHelper.getRemoteConfigMessagingWrapper(
            "dynamic_surcharge", SurchargeData::class.java)
        // Text is shown only when showText is true and copy is non-empty, so an absent entry, a
        // hidden flag or blank copy all give null rather than an empty string.
        return surchargeData?.let { if (it.showText && it.copy.isNotEmpty()) it.copy else null }
    }
}
