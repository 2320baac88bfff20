/*
 * Ties the analytics helper's entry-point component to AppScope for Anvil, which makes it a
 * supertype of the component merged for that scope.
 */
package anvil.hint.merge.com.evdarex.pro.analytics

import com.evdarex.pro.analytics.LyticsAnalyticsHelper_EntryPointComponent
import com.evdarex.pro.di.AppScope
import kotlin.reflect.KClass

public val com_evdarex_pro_analytics_LyticsAnalyticsHelper_EntryPointComponent_reference: KClass<LyticsAnalyticsHelper_EntryPointComponent> = LyticsAnalyticsHelper_EntryPointComponent::class

public val com_evdarex_pro_analytics_LyticsAnalyticsHelper_EntryPointComponent_scope0: KClass<AppScope> = AppScope::class
