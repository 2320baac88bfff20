/*
 * Links the shared Airship contact to a signed-in user in one invoke call. It identifies the
 * contact by user id when one is present and registers the profile email for commercial messages.
 * It then tags the contact as authenticated and sets account attributes, including the account
 * number as an Int.
 */
package com.evdarex.pro.airship

import com.evdarex.pro.model.account.SignInResponse
import com.urbanairship.UAirship
import com.urbanairship.contacts.EmailRegistrationOptions
import java.util.Date
import javax.inject.Inject

class AirshipNamedUserIdentifier @Inject constructor() {
    operator fun invoke(loginData: SignInResponse) {

        val airship = UAirship.shared()

        // Contact identification
        loginData.userId?.let { airship.contact.identify(it) }

        // Both commercial opt-in dates are the moment of sign-in.
        val options = EmailRegistrationOptions.commercialOptions(Date(), Date(), null)
        airship.contact.registerEmail(loginData.userProfile.emailAddress, options)

        airship.contact
            .editTagGroups()
            .setTag(AUTHENTICATED_TAG, "Is Authenticated")
            .apply()

        val accountNumber = loginData.defaultAccount.accountNumber.toInt()
        airship.contact
            .editAttributes()
            .setAttribute(ACCOUNT_STATUS_ATTRIBUTE, "Enabled")
            .setAttribute(PERSONA_TYPE_ATTRIBUTE, "professional")
            .setAttribute(IS_ACTIVE_ATTRIBUTE, "true")
            .setAttribute(ACCOUNT_NO_ATTRIBUTE, accountNumber)
            .apply()

    }
}

/**
 * Tag and attribute keys written to the Airship contact above.
 */
const val AUTHENTICATED_TAG = "authenticated"
const val ACCOUNT_NO_ATTRIBUTE = "accountno"
const val PERSONA_TYPE_ATTRIBUTE = "personatype"
const val ACCOUNT_STATUS_ATTRIBUTE = "accountstatus"
const val IS_ACTIVE_ATTRIBUTE = "isactive"
