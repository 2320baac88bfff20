/*
 * Builds the create-profile request from a stored profile's user fields. All fields except
 * professionalType are copied unchanged.
 */
package com.evdarex.pro.registration.data.network.profile

import com.evdarex.pro.registration.data.repository.profile.Profile
import javax.inject.Inject

class CreateProfileRequestBodyFactory @Inject constructor(
    private val professionalTypeCodeMapper: ProfessionalTypeCodeMapper,
) {
    /**
     * professionalType goes through the mapper, from displayed text to the service code. A null
     * profileId is sent as an empty string rather than null.
     */
    fun create(profileId: String?, profile: Profile): CreateProfileRequestBody = with(profile.user) {
        CreateProfileRequestBody(
            email = email,
            country = country,
            firstName = firstName,
            lastName = lastName,
            phone = phone,
            professionalType = professionalTypeCodeMapper.map(professionalType),
            personaType = personaType,
            profileId = profileId.orEmpty(),
            zipCode = zipCode,
        )
    }
}
