/*
 * Anvil merges this interface into the AppScope component, exposing LyticsAnalyticsHelper to
 * callers outside injection.
 */
package com.evdarex.pro.analytics

import com.evdarex.pro.di.AppScope
import com.squareup.anvil.annotations.ContributesTo

@ContributesTo(scope = AppScope::class)
interface LyticsAnalyticsHelper_EntryPointComponent {
    fun entryPointLyticsAnalyticsHelper(): LyticsAnalyticsHelper
}
