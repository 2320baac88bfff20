/*
 * Adds one lambda to the set named "foregroundActions"; when run, it invokes RemoteConfigUpdater
 * with its default no-op completion callback.
 */
package com.evdarex.remoteconfig

import com.evdarex.pro.di.AppScope
import com.squareup.anvil.annotations.ContributesTo
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet
import javax.inject.Named

@Module
@ContributesTo(AppScope::class)
class RemoteConfigModule {

    @Provides
    @IntoSet
    @Named("foregroundActions")
    fun foregroundActions(remoteConfigUpdater: RemoteConfigUpdater): () -> Unit = {
        remoteConfigUpdater.invoke()
    }
}
