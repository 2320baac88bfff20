package com.evdarex.pro.registration.data.network.profile

import com.evdarex.base.ui.GetString
import com.evdarex.pro.registration.data.repository.profile.ProfileTypeOption
import javax.inject.Inject

/**
 * Turns the business focus the user picked (its displayed text) into the profile service's code.
 */
class ProfessionalTypeCodeMapper @Inject constructor(
    private val getString: GetString,
) {
    fun map(readableText: String): String =
        ProfileTypeOption.values().firstOrNull { getString(it.resId) == readableText }?.code ?: readableText
}
