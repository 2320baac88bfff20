package com.evdarex.pro

import com.evdarex.pro.bid.core.ProfileProvider
import com.evdarex.pro.registration.feature.visibility.RegistrationFeatureDisplayRule
import javax.inject.Inject

/**
 * Gives ProActivity a Dagger-injectable display delegate that applies the registration visibility
 * rules, using the given rule and profile provider.
 */
class ProActivityFeatureDisplayDelegate @Inject constructor(
    rule: RegistrationFeatureDisplayRule,
    profileProvider: ProfileProvider
) : RegistrationFeatureDisplayDelegate<ProActivity>(rule, profileProvider)
