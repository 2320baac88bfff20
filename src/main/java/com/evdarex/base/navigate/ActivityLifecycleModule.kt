/*
 * Contributes a startup action to the app graph that, when invoked, registers lifecycle callbacks
 * on the application. The callbacks keep ActivityRegistry pointing at the latest created or
 * resumed activity and clear it on destruction.
 */
package com.evdarex.base.navigate

import android.app.Activity
import android.app.Application
import android.app.Application.ActivityLifecycleCallbacks
import android.os.Bundle
import com.evdarex.pro.di.AppScope
import com.squareup.anvil.annotations.ContributesTo
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet
import javax.inject.Named
import javax.inject.Singleton

@Module
@ContributesTo(AppScope::class)
class ActivityLifecycleModule {

  @Provides
  @IntoSet
  @Singleton
  @Named("startupActions")
  fun registerActivityLifecycleCallbacks(
      application: Application,
      activityRegistry: ActivityRegistry,
      @Named("foregroundActions") foregroundActions: Set<@JvmSuppressWildcards Function0<Unit>>
  ): () -> Unit = {
    application.registerActivityLifecycleCallbacks(
        object : ActivityLifecycleCallbacks {
          override fun onActivityCreated(
              activity: Activity, savedInstanceState: Bundle?
          ) {
            // Foreground actions run only while the registry holds no reference, that is, on the
            // first creation or after the tracked activity was destroyed. Checking before
            // register() is what keeps them from firing again on later creations.
            if (!activityRegistry.isInForeground()) foregroundActions.forEach { it() }
            activityRegistry.register(activity)
          }

          override fun onActivityStarted(activity: Activity) {
          }

          // Resuming points the registry at this activity again, so going back to an earlier
          // activity makes it current.
          override fun onActivityResumed(activity: Activity) {
            activityRegistry.register(activity)
          }

          override fun onActivityPaused(activity: Activity) {
          }

          override fun onActivityStopped(activity: Activity) {
          }

          override fun onActivitySaveInstanceState(
              activity: Activity,
              outState: Bundle
          ) {
          }

          // The registry clears itself only if this is the activity it tracks, so destroying an
          // already replaced activity changes nothing.
          override fun onActivityDestroyed(activity: Activity) {
            activityRegistry.unregister(activity)
          }
        })
  }
}
