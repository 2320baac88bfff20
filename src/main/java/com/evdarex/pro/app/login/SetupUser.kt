/*
 * Finishes a sign-in by reloading the cart state and identifying the user to Dynatrace by email,
 * then branching on the profile type. For PRO_USER profiles, the default account is copied into
 * the profile's selected account data, roles and permissions, and crash and analytics user
 * properties are set. Other profiles only get a crash key. The profile is saved through
 * UserRepository.addUser last, so the saved copy includes any changes made by setupProfile.
 */
package com.evdarex.pro.app.login

import com.dynatrace.android.agent.Dynatrace
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.evdarex.pro.analytics.Analytics
import com.evdarex.pro.model.account.SelectedAccountData
import com.evdarex.pro.model.account.SignInResponse
import com.evdarex.pro.model.dictionary.UserProfileType
import com.evdarex.pro.repository.user.UserRepository
import io.realm.RealmList
import javax.inject.Inject

class SetupUser @Inject constructor(
    val hasCartItems: HasCartItems,
    val userRepository: UserRepository,
    val firebaseCrashlytics: FirebaseCrashlytics,
    val analytics: Analytics
) {
    /**
     * The order matters: setupProfile changes signInResponse.userProfile in place, and addUser
     * must run after it to save those changes.
     */
    suspend operator fun invoke(signInResponse: SignInResponse) {
        hasCartItems.reload()
        Dynatrace.identifyUser(signInResponse.userProfile.emailAddress)

        // Every type other than PRO_USER takes the else branch, which never reads defaultAccount.
        if (signInResponse.userProfile.userProfileType == UserProfileType.PRO_USER) {
            setupProfile(signInResponse)
            logAnalyticsEvents(signInResponse)
        } else {
            firebaseCrashlytics.setCustomKey(
                "user_type",
                "valid_pro_user_with_no_accounts"
            )
        }
        userRepository.addUser(signInResponse.userProfile)
    }

    private fun setupProfile(signInResponse: SignInResponse) {
        val defaultAccount = signInResponse.defaultAccount
        // The selected account id is always set to 1, and the warning flag is the inverse of
        // canUserBuyOnline on the default account.
        val selectedAccountData = SelectedAccountData().apply {
            id = 1
            accountNumber = defaultAccount.accountNumber
            accountName = defaultAccount.accountName
            jobNumber = defaultAccount.defaultJobNumber
            jobName = defaultAccount.defaultJobName
            prcNumber = defaultAccount.defaultPrcNumber
            prcName = defaultAccount.defaultPrcName
            setAccountHasWarning(!defaultAccount.canUserBuyOnline())
            numberOfJobs = defaultAccount.numberOfJobs
        }

        signInResponse.userProfile.selectedAccountData = selectedAccountData
        // New empty RealmLists replace whatever roles and permissions the profile came with, so
        // only the default account's entries end up on it.
        signInResponse.userProfile.userRoles = RealmList()
        signInResponse.userProfile.permissions = RealmList()
        signInResponse.userProfile.userRoles.addAll(defaultAccount.roles)
        signInResponse.userProfile.permissions.addAll(defaultAccount.permissions)
    }

    private fun logAnalyticsEvents(
        signInResponse: SignInResponse
    ) {
        firebaseCrashlytics.setCustomKey(
            "user_type",
            "valid_pro_user_with_accounts"
        )
        firebaseCrashlytics.setCustomKey(
            "user_store",
            signInResponse.defaultAccount.storeNumber
        )
        analytics.setUserProperty(
            "logged_in_status",
            "Logged In"
        )
        // For example, three accounts give "true", while one or zero give "false".
        analytics.setUserProperty(
            "multiple_accounts",
            (signInResponse.accounts.size > 1).toString()
        )
        analytics.setUserProperty(
            "multiple_jobs",
            (signInResponse.defaultAccount.numberOfJobs > 1).toString()
        )
        // A null pickup store or store number is sent as an empty string.
        analytics.setUserProperty(
            "store_number",
            signInResponse.userProfile.pickupStore?.number ?: ""
        )
        analytics.setUserProperty(
            "multiple_stores",
            "false"
        )


        // This property is only set when the account cannot buy online; otherwise it is left as it
        // was rather than set to "false".
        if (!signInResponse.defaultAccount.canUserBuyOnline()) {
            analytics.setUserProperty(
                "account_cannot_purchase",
                true.toString()
            )
        }
    }
}
