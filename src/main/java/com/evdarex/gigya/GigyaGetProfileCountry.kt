/*
 * Resolves the profile country, reading the country input collected in the form first and falling
 * back to the account fetched through gigyaProvider, so that a value being registered is used
 * before the stored one; any failure gives an empty string.
 */
package com.evdarex.gigya

import com.evdarex.pro.di.AppScope
import com.evdarex.pro.registration.ContactInfoInputId
import com.evdarex.pro.registration.InputDataCollector
import com.evdarex.pro.registration.data.GetProfileCountry
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

@ContributesBinding(AppScope::class)
class GigyaGetProfileCountry @Inject constructor(
    val gigyaProvider: GigyaProvider, val inputDataCollector: InputDataCollector
) : GetProfileCountry {
    /**
     * The value typed in the form wins over the stored account.
     */
    override suspend operator fun invoke(): String {
        try {
            val country = inputDataCollector.inputsData[ContactInfoInputId.countryId]
            if (country != null) return country

            val account = gigyaProvider.account()
            // A missing profile or country makes !! throw, and the catch below turns that into an
            // empty string, so callers never receive null.
            return account.profile?.country!!
        } catch (err: Exception) {
            return ""
        }
    }
}
