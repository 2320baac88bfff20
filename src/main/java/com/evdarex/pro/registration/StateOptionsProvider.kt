/*
 * Lists state names for a dropdown, Canadian or US, picked from the entered country or the
 * profile's country.
 */
package com.evdarex.pro.registration

import com.evdarex.pro.data.address.CanadaState
import com.evdarex.pro.data.address.UsState
import com.evdarex.pro.di.AppScope
import com.evdarex.pro.registration.data.GetProfileCountry
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

@ContributesBinding(AppScope::class)
class StateOptionsProvider @Inject constructor(
    val inputDataCollector: InputDataCollector,
    val getProfileCountry: GetProfileCountry
): DropdownOptionsProvider {
    /**
     * Context "Contact" in any case reads the entered country, defaulting to US; null or any other
     * context uses the profile country.
     */
    override suspend fun get(inputContext: String?): List<String> {
        val country =
            if (inputContext?.lowercase() == "business" || inputContext?.lowercase() == "contact") {
                inputDataCollector.inputsData[R.string.country] ?: "US"
            } else getProfileCountry()

        // Only "canada", ignoring case, gives Canadian names; every other country gives US states.
        return if (country.lowercase() == "canada") CanadaState.getNames() else UsState.values().map { it.stateName }
    }
}
