package com.evdarex.pro.checkout

import com.evdarex.pro.di.AppScope
import com.evdarex.remoteconfig.RemoteConfig
import com.squareup.anvil.annotations.ContributesBinding

import javax.inject.Inject

@ContributesBinding(AppScope::class)
class RunTimeAddressValidationFeature @Inject constructor(
    remoteConfig: RemoteConfig
) : AddressValidationFeature {

    /**
     * Read once at construction, so later remote config changes do not reach this instance. Only
     * "true", in any letter case, enables it; empty or other values give false.
     */
    private val isEnabled: Boolean = remoteConfig.getString(KEY).toBoolean()
    override fun isEnabled() = isEnabled

    /***
     * Remote config flag [KEY] turns the Google API address validation on or off.
     */

    companion object {
        const val KEY = "is_google_api_address_validation_enabled"
    }
}
