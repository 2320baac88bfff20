/*
 * Reacts to each remote config update by choosing between an outage screen, a return to the PRO
 * screen, or app version checks. After a two-second wait it compares the remote outage flag with
 * the one stored in preferences, which carries state between updates. Only when neither flag is on
 * does it start the required and recommended checks, using listeners built here. Those listeners
 * record appUpdateRequired, redirect logged-in users, or show a dialog whose buttons log analytics
 * and store when to prompt again.
 */
package com.evdarex.pro.util

import android.app.Application
import android.content.Intent
import android.util.Log
import androidx.appcompat.app.AlertDialog
import com.evdarex.base.navigate.ActivityRegistry
import com.evdarex.base.ui.UiAnalytics
import com.evdarex.pro.ProActivity_
import com.evdarex.pro.ProBuyPlusApplication
import com.evdarex.pro.R
import com.evdarex.pro.SystemOutageActivity_
import com.evdarex.pro.di.AppScope
import com.evdarex.pro.di.Preferences
import com.evdarex.pro.util.Constants.RemoteConfigKeys
import com.evdarex.remoteconfig.RemoteConfig
import com.squareup.anvil.annotations.ContributesMultibinding
import java.util.HashMap
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@ContributesMultibinding(AppScope::class)
@Singleton
class AppUpdateAlerts @Inject constructor(
  val preferences: Preferences,
  val appUpdateChecker: AppUpdateChecker,
  val application: Application,
  val analytics: UiAnalytics,
  val activityRegistry: ActivityRegistry
) : RemoteConfig.Listener {

  override fun onRemoteConfigUpdate(remoteConfig: RemoteConfig) {
    MainScope().launch {
      // The wait suspends the coroutine on the main dispatcher without blocking it, and every
      // later step, including activity starts, runs on the main thread.
      delay(2000)
      // toBoolean yields true only for "true" in any letter case, and any other value leaves
      // outage mode off.
      if (remoteConfig.getString(RemoteConfigKeys.SHOW_SYSTEM_OUTAGE_MESSAGING).toBoolean()) {
        preferences.app.showSystemOutageScreen().put(true)
        navigateToSystemOutageMessagingScreen()
      } else {
        // A stored true means the previous update showed the outage screen and the outage has now
        // ended, so the flag is cleared, the user goes back to the PRO screen, and version checks
        // are skipped this time.
        if (preferences.app.showSystemOutageScreen().getOr(false)) {
          preferences.app.showSystemOutageScreen().put(false)
          navigateToProScreen()
        } else {
          appUpdateChecker.validateAppVersionForRequiredUpdate(getAppUpdateCheckerListener())
          appUpdateChecker.validateAppVersionForRecommendedUpdate(getAppUpdateListener())
        }
      }
    }
  }

  private fun navigateToSystemOutageMessagingScreen() {
    Log.d(ProBuyPlusApplication.LOG_TAG, "Display system outage screen")
    val intent = Intent(application, SystemOutageActivity_::class.java)
    // An Application context has no task of its own, so NEW_TASK is needed to start an activity
    // from it, and EXCLUDE_FROM_RECENTS keeps the screen out of the recents list.
    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or
      Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS
    application.startActivity(intent)
  }

  private fun setAppPreferenceForAppUpdate(isAppUpdateRequired: Boolean) {
    Log.d(ProBuyPlusApplication.LOG_TAG, "Setting app update preference: $isAppUpdateRequired")
    if (preferences.app != null) {
      preferences.app.appUpdateRequired().put(isAppUpdateRequired)
    }
  }

  private fun navigateToProScreen() {
    val intent = Intent(application, ProActivity_::class.java)
    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or
      Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS
    application.startActivity(intent)
  }

  private fun getAppUpdateCheckerListener(): AppUpdateChecker.RequiredAppUpdateListener {
    return object : AppUpdateChecker.RequiredAppUpdateListener {

      /**
       * This is read once, when the listener is built just before the required check starts, not
       * when a callback fires, so a later login or logout is not seen here.
       */
      val isUserLoggedIn: Boolean? =
        preferences.account.isUserLoggedIn().getOr(false)

      override fun onUpdateRequired() {
        Log.i(ProBuyPlusApplication.LOG_TAG, "An app update is required. Redirecting user to the PRO screen.")
        setAppPreferenceForAppUpdate(true)
        if (isUserLoggedIn!!) {
          navigateToProScreen()
        }
      }

      override fun onAppropriateAppVersionInstalled() {
        Log.i(ProBuyPlusApplication.LOG_TAG, "An app update is NOT required.")
        // This must be read before the reset on the next line, because swapping the two would
        // always read false and the post-update redirect would never happen.
        val updateRequired = preferences.app.appUpdateRequired().getOr(false)
        setAppPreferenceForAppUpdate(false)
        if (updateRequired!!) {
          if (isUserLoggedIn!!) {
            Log.i(ProBuyPlusApplication.LOG_TAG, "Redirecting user to the PRO screen since an update was required during the previou check.")
            navigateToProScreen()
          }
        }
      }
    }
  }

  private fun getAppUpdateListener(): AppUpdateChecker.RecommendedAppUpdateListener {
    return object : AppUpdateChecker.RecommendedAppUpdateListener {
      override fun onUpdateRecommended(currentAppVersion: Long, recommendedAppVersion: Long) {
        showAlertForRecommendedAppUpdate(currentAppVersion, recommendedAppVersion)
      }

      override fun onAppropriateAppVersionInstalled() {
        // no op
      }
    }
  }

  private fun showAlertForRecommendedAppUpdate(currentAppVersion: Long, recommendedAppVersion: Long) {
    // With no current activity, no dialog is shown and nothing is saved, so no seven-day delay is
    // set.
    activityRegistry.current()?.run {
      AlertDialog.Builder(this)
        .setTitle(R.string.app_update_alert_title)
        .setMessage(R.string.app_update_alert_body)
        .setCancelable(false)
        .setPositiveButton(R.string.update_now) { _, _ ->
          application.getString(R.string.analytics_param_value_update_now)
            .run { logAnalyticsEventForAppUpdateEvent(this) }
          // Update now stores the running version, while remind later and skip store 0L. For
          // example, current 41 and recommended 45 store 41, 45 and false, and only skip sets the
          // don't-show flag to true.
          saveAppUpdateTimestampAndVersion(currentAppVersion, recommendedAppVersion, false)
          navigateToProScreen()
        }
        .setNegativeButton(R.string.remind_me_later) { _, _ ->
          application.getString(R.string.analytics_param_value_remind)
            .run { logAnalyticsEventForAppUpdateEvent(this) }
          saveAppUpdateTimestampAndVersion(0L, recommendedAppVersion, false)
        }
        .setNeutralButton(R.string.skip_this_version) { _, _ ->
          application.getString(R.string.analytics_param_value_no)
            .run { logAnalyticsEventForAppUpdateEvent(this) }
          saveAppUpdateTimestampAndVersion(0L, recommendedAppVersion, true)
          preferences.app.dontShowAppUpdateAlertForCurrentVersion().put(true)
        }
        .show()
    }
  }

  private fun logAnalyticsEventForAppUpdateEvent(appUpdateParameterValue: String) {
    HashMap<String, String>().apply {
      put(application.getString(R.string.analytics_event_update_cta_clicked_on_update_recommended_alert), appUpdateParameterValue)
    }.also {
      analytics.logEvent(application.getString(R.string.analytics_event_update_cta_clicked_on_update_recommended_alert), it)
    }
  }

  /**
   * Every dialog button calls this, so each choice sets the next prompt to now plus 604800000 ms
   * (7 × 24 × 3600 × 1000) and records lastRecommendedAppVersion.
   */
  private fun saveAppUpdateTimestampAndVersion(currentAppVersion: Long, recommendedAppVersion: Long, dontShowAppUpateAlertForCurrentVersion: Boolean) {
    preferences.app.appVersionWhenUserTriedToUpdate().put(currentAppVersion)
    // next recommendation dialog in seven days
    preferences.app.timestampForNextAppUpdateReccommendationDialog().put(System.currentTimeMillis() + 604800000L)
    preferences.app.lastRecommendedAppVersion().put(recommendedAppVersion)
    preferences.app.dontShowAppUpdateAlertForCurrentVersion().put(dontShowAppUpateAlertForCurrentVersion)
  }
}
