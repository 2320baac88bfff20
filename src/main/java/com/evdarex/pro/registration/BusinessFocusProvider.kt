package com.evdarex.pro.registration

import com.evdarex.base.ui.GetString
import com.evdarex.pro.registration.data.repository.profile.ProfileTypeOption
import com.evdarex.pro.registration.data.repository.profiletype.ProfileType
import com.evdarex.pro.registration.data.repository.profiletype.ProfileTypeRepository
import javax.inject.Inject

/**
 * Utility class responsible for providing a localized list of strings representing Business Focuses for display in the UI.
 */
class BusinessFocusProvider @Inject constructor(
    private val getString: GetString,
    private val profileTypeRepository: ProfileTypeRepository,
) {

    /**
     * Provides localized business focus strings based on the user's profile type.
     *
     * @return A list of localized business focus strings that correspond to the user's profile type.
     */
    fun provide(): List<String> {
        val profileType = profileTypeRepository.profileType
        // The when has no else branch, so a new ProfileType value will not compile until it gets a
        // branch here.
        val options = when (profileType) {
            ProfileType.PAINTING_PRO -> ProfileTypeOption.getByType(ProfileType.PAINTING_PRO)
            ProfileType.ARCHITECT_DESIGNER_OR_STUDENT -> ProfileTypeOption.getByType(type = ProfileType.ARCHITECT_DESIGNER_OR_STUDENT)
        }

        // The strings keep the order getByType returns and are resolved through GetString on every
        // call.
        return options.map { key -> getString(key.resId) }
    }
}
