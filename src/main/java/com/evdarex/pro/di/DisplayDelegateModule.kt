/*
 * Dagger module, contributed to AppScope through Anvil, that binds concrete delegates to generic
 * interfaces: one refresh-view delegate and one feature-display delegate each for ProActivity and
 * AccountActivity. Each @Binds method only aliases an implementation to its interface, so every
 * implementation must itself be injectable.
 */
package com.evdarex.pro.di

import com.evdarex.pro.AccountActivity
import com.evdarex.pro.AccountActivityFeatureDisplayDelegate
import com.evdarex.pro.FeatureDisplayDelegate
import com.evdarex.pro.ProActivity
import com.evdarex.pro.ProActivityFeatureDisplayDelegate
import com.evdarex.pro.RefreshAccountViewDelegate
import com.evdarex.pro.RefreshProViewDelegate
import com.evdarex.pro.RefreshViewDelegate
import com.squareup.anvil.annotations.ContributesTo
import dagger.Binds
import dagger.Module

@Module
@ContributesTo(AppScope::class)
interface DisplayDelegateModule {
    /**
     * The type argument keeps this binding key separate from the AccountActivity refresh-view
     * binding.
     */
    @Binds
    fun proViewDelegate(impl: RefreshProViewDelegate): RefreshViewDelegate<ProActivity>

    @Binds
    fun delegateForProActivity(impl: ProActivityFeatureDisplayDelegate): FeatureDisplayDelegate<ProActivity>

    @Binds
    fun accountViewDelegate(impl: RefreshAccountViewDelegate): RefreshViewDelegate<AccountActivity>

    @Binds
    fun delegateForAccountActivity(impl: AccountActivityFeatureDisplayDelegate): FeatureDisplayDelegate<AccountActivity>

}
