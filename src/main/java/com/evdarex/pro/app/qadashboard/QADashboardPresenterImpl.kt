/*
 * Carries out the QA dashboard actions by calling injected collaborators and reporting each result
 * on the attached view with a snackbar. setView must run first, because every action writes to the
 * lateinit view and would throw before it is set. Switching the service endpoint signs the user
 * out first. The new endpoint is saved, the login status updated and dependencies reset only once
 * sign-out succeeds. The other actions take effect at once and then notify the view.
 */
package com.evdarex.pro.app.qadashboard

import com.evdarex.dictionary.EvdarexServiceType
import com.evdarex.pro.crypto.KeyStoreManager
import com.evdarex.pro.di.Preferences
import com.evdarex.pro.network.error.ServiceError
import com.evdarex.pro.provider.signin.SignOutServiceProvider
import javax.inject.Inject

class QADashboardPresenterImpl @Inject constructor(
  val signOutServiceProvider: SignOutServiceProvider,
  val preferences: Preferences,
  val keystoreManager: KeyStoreManager,
  private val forcedSessionInterruption: QAForcedSessionInterruption,
) : QADashboardPresenter {
  lateinit var qaDashboardView: QADashboardView

  override fun setView(view: QADashboardView) {
    qaDashboardView = view
  }

  override fun onServiceEndpointChanged(selectedServiceType: EvdarexServiceType) {
    // Compares the enum name with the stored string, so picking the endpoint that is already
    // selected does nothing, not even navigation.
    if (selectedServiceType.name != preferences.app.selectedEvdarexServiceType().get()) {
      signOutServiceProvider.signOutUser(
        object : SignOutServiceProvider.SignOutServiceCallback {
          override fun onSignOutSuccess() {
            // The endpoint is stored only in the success callback, so a failed sign-out leaves the
            // previous endpoint in place.
            preferences.app.selectedEvdarexServiceType().put(selectedServiceType.name)
            qaDashboardView.apply {
              showSnackBar(message = "Service endpoint changed to ${selectedServiceType.baseUrl}")
              setLoggedInStatusUserProperty(loggedInStatus = "Not Logged In")
              resetDependencies()
            }
          }

          override fun onSignOutFailure(serviceError: ServiceError) {
            // no op
          }
        },
      )

      // Runs right after signOutUser returns, whichever callback fires.
      qaDashboardView.navigateToProScreen()
    }
  }

  override fun modifyAuthenticationTokens() {
    forcedSessionInterruption.setModifiedTokens()
    qaDashboardView.showSnackBar(message = "Authentication Tokens are no longer valid")
  }

  override fun removeKeyStoreKeys() {
    keystoreManager.removeKeys()

    qaDashboardView.showSnackBar(message = "keystore keys have been cleared")
  }

  override fun clearUnlockCheckoutTimestamp() {
    preferences.unlockCheckoutTimestamp = 0L

    qaDashboardView.apply {
      showSnackBar(message = "unlockCheckoutTimestamp cleared")
      navigateToCart()
    }
  }
}
