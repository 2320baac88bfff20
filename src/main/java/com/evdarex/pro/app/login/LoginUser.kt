/*
 * Completes a sign-in by fetching the sign-in response and logging the user id and a sign_in event
 * to analytics. It then admits only valid pro users whose profile is complete. Rejected users get
 * a Crashlytics user_type tag and either an alert or the caller's incomplete-profile callback.
 * Admitted users are set up, marked logged in, sent to ProActivity_ and passed to the Airship
 * named-user step.
 */
package com.evdarex.pro.app.login

import android.content.Context
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.evdarex.pro.ProActivity_
import com.evdarex.pro.airship.AirshipNamedUserIdentifier
import com.evdarex.pro.analytics.Analytics
import com.evdarex.pro.di.AppScope
import com.evdarex.pro.di.ContributesEntryPoint
import com.evdarex.pro.provider.signin.GetSignInResponse
import com.evdarex.pro.registration.data.repository.registrationstatus.RegistrationStatusRepository
import com.evdarex.utils.setLoginStatus
import javax.inject.Inject

@ContributesEntryPoint(clazz = AppScope::class)
public class LoginUser @Inject constructor(
  public val firebaseCrashlytics: FirebaseCrashlytics,
  public val analytics: Analytics,
  public val getSignInResponse: GetSignInResponse,
  public val setupUser: SetupUser,
  private val airshipNamedUserIdentifier: AirshipNamedUserIdentifier,
  private val registrationStatusRepository: RegistrationStatusRepository
) {
  public suspend operator fun invoke(
    navigationContext: Context,
    setProUserIncompleteProfile: () -> Unit
  ) {
    val signInResponse = getSignInResponse()
    analytics.setUserId(signInResponse.userId)
    analytics.logEvent("sign_in", signInResponse.signInResponseAnalyticsParameters)
    val isProfileComplete = registrationStatusRepository.isProfileComplete()
    // Both conditions must hold to log in, and the when below reports the first matching reason. A
    // DIY user with an incomplete profile therefore gets the DIY alert, not the incomplete-profile
    // callback.
    if (!signInResponse.isValidProUser || !isProfileComplete) {
      when {
        signInResponse.isDIYUser -> {
          logUserType("diy_user")
          navigationContext.showDiyAlert(analytics)
        }
        !isProfileComplete -> {
          logUserType("user_with_unverified_account")
          setProUserIncompleteProfile.invoke()
        }
        else -> {
          logUserType("not_a_valid_pro_user")
          navigationContext.showInvalidAlert()
        }
      }
    } else {
      setupUser(signInResponse)
      setLoginStatus(navigationContext, true)
      navigationContext.show(ProActivity_::class.java)
      airshipNamedUserIdentifier(signInResponse)
    }
  }

  /**
   * Each rejection overwrites the same user_type key, so Crashlytics keeps only the latest reason.
   */
  private fun logUserType(type: String) {
    firebaseCrashlytics.setCustomKey("user_type", type)
  }
}
