/*
 * Dagger factory for the startup action that ActivityLifecycleModule provides. create() only wraps
 * the providers, and get() resolves the application, registry and foreground-action set on each
 * call before passing them to the module method. The static helper throws a NullPointerException
 * with the given message if the module returns null.
 */
package com.evdarex.base.navigate

import android.app.Application
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

public class ActivityLifecycleModule_RegisterActivityLifecycleCallbacksFactory(
  private val module: ActivityLifecycleModule,
  private val application: Provider<Application>,
  private val activityRegistry: Provider<ActivityRegistry>,
  private val foregroundActions: Provider<Set<() -> Unit>>,
) : Factory<@JvmSuppressWildcards () -> Unit> {
  public override fun get(): () -> Unit = registerActivityLifecycleCallbacks(module, application.get(),
      activityRegistry.get(), foregroundActions.get())

  public companion object {
    @JvmStatic
    public fun create(
      module: ActivityLifecycleModule,
      application: Provider<Application>,
      activityRegistry: Provider<ActivityRegistry>,
      foregroundActions: Provider<Set<() -> Unit>>,
    ): ActivityLifecycleModule_RegisterActivityLifecycleCallbacksFactory =
        ActivityLifecycleModule_RegisterActivityLifecycleCallbacksFactory(module, application,
        activityRegistry, foregroundActions)

    // Returns the lambda without running it, so callbacks are registered only when the caller
    // invokes the result.
    @JvmStatic
    public fun registerActivityLifecycleCallbacks(
      module: ActivityLifecycleModule,
      application: Application,
      activityRegistry: ActivityRegistry,
      foregroundActions: Set<() -> Unit>,
    ): () -> Unit =
        Preconditions.checkNotNull(module.registerActivityLifecycleCallbacks(application,
        activityRegistry, foregroundActions), "Cannot return null from a non-@Nullable @Provides method")
  }
}
