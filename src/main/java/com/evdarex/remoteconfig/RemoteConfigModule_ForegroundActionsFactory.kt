/*
 * Supplies the foreground-action lambda from RemoteConfigModule to Dagger. get resolves a
 * RemoteConfigUpdater from its provider and asks the module for the lambda. The static
 * foregroundActions does the same with an instance that is already resolved. Both pass the result
 * through checkNotNullFromProvides, which throws if the provides method returns null.
 */
package com.evdarex.remoteconfig

import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

public class RemoteConfigModule_ForegroundActionsFactory(
  private val module: RemoteConfigModule,
  private val remoteConfigUpdater: Provider<RemoteConfigUpdater>,
) : Factory<@JvmSuppressWildcards () -> Unit> {
  public override fun `get`(): () -> Unit =
      Preconditions.checkNotNullFromProvides(module.foregroundActions(remoteConfigUpdater.get()))

  public companion object {
    @JvmStatic
    public fun create(module: RemoteConfigModule, remoteConfigUpdater: Provider<RemoteConfigUpdater>):
        RemoteConfigModule_ForegroundActionsFactory =
        RemoteConfigModule_ForegroundActionsFactory(module, remoteConfigUpdater)

    @JvmStatic
    public fun foregroundActions(module: RemoteConfigModule, remoteConfigUpdater: RemoteConfigUpdater):
        () -> Unit =
        Preconditions.checkNotNullFromProvides(module.foregroundActions(remoteConfigUpdater))
  }
}
