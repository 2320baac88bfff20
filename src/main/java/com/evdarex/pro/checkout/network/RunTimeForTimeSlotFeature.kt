/*
 * Exposes a remote-config string, read once at construction, as the TimeSlotFeature flag bound in
 * AppScope.
 */
package com.evdarex.pro.checkout.network

import com.evdarex.pro.di.AppScope
import com.evdarex.remoteconfig.RemoteConfig
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

@ContributesBinding(AppScope::class)
class RunTimeForTimeSlotFeature @Inject constructor(
    remoteConfig: RemoteConfig
) : TimeSlotFeature {
    private val enabled:String =  remoteConfig.getString(key = KEY)

    companion object {
        const val KEY = "is_slottype_slot_type_format_enabled"
    }

    override fun isEnabled(): Boolean {
        // Only "true", in any letter case, gives true; any other value gives false.
        return enabled.toBoolean()
    }

}
