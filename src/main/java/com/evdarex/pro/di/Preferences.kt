package com.evdarex.pro.di

import android.app.Application
import com.evdarex.pro.util.AccountPreferences_
import com.evdarex.pro.util.AppPreferences_
import javax.inject.Inject

/**
 * Wraps all of our [Generated] preferences, which are injected around the application as a single
 * dependency for all consumers.
 */
open class Preferences @Inject constructor(application: Application) {

  val app = AppPreferences_(application)
  val account = AccountPreferences_(application)

  /**
   * Stored inverted, as "always use password". An unset preference reads as false there, so device
   * auth defaults to enabled.
   */
  open var isDeviceAuthEnabledForApp: Boolean
    get() = !app.alwaysUsePasswordForReAuthentication().getOr(false)
    set(value) {
      app.alwaysUsePasswordForReAuthentication().put(!value)
    }

  /**
   * The last timestamp (epoch millis) when the user entered their password to reauthenticate in
   * order to checkout.
   */
  open var unlockCheckoutTimestamp: Long
    get() = account.lastCheckoutAuthenticationTimestamp().getOr(0)
    set(value) {
      // Reads fall back to 0 when nothing is stored, which is older than any real timestamp.
      account.lastCheckoutAuthenticationTimestamp().put(value)
    }

  /****
   * Flag enabling enhanced Order History screens.
   */
  open var isEnhancedOrderHistoryEnabled: Boolean
    get() = app.enableEnhancedOrderHistory().getOr(false)
    set(value) {
      app.enableEnhancedOrderHistory().put(value)
    }

  /**
   * The fee flag and the order-summary fee flag are stored separately, so enabling one leaves the
   * other unchanged.
   */
  open var isGovImposedEnabled: Boolean
    get() = app.enableGovImposedFee().getOr(false)
    set(value) {
      app.enableGovImposedFee().put(value)
    }

  open var isGovImposedOrderSummaryEnabled: Boolean
    get() = app.enableGovImposedFeeOrderSummary().getOr(false)
    set(value) {
      app.enableGovImposedFeeOrderSummary().put(value)
    }

  /**
   * Every toggle from here down reads false until a value is explicitly put.
   */
  open var isCalbenoSurveyEnabled: Boolean
    get() = app.enableCalbenoSurvey().getOr(false)
    set(value) {
      app.enableCalbenoSurvey().put(value)
    }

  open var isAirshipMessageCenterEnabled: Boolean
    get() = app.enableAirshipMessageCenter().getOr(false)
    set(value) {
      app.enableAirshipMessageCenter().put(value)
    }

  open var isCartCalculateServiceErrorEnabled: Boolean
    get() = app.enableCartCalculateServiceErrorCall().getOr(false)
    set(value) {
      app.enableCartCalculateServiceErrorCall().put(value)
    }

}
