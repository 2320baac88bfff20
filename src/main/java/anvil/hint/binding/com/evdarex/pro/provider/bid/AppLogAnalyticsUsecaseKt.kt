/*
 * Registers AppLogAnalyticsUsecase as an Anvil binding hint by exposing its class reference
 * alongside AppScope.
 */
package anvil.hint.binding.com.evdarex.pro.provider.bid

import com.evdarex.pro.di.AppScope
import com.evdarex.pro.provider.bid.AppLogAnalyticsUsecase
import kotlin.reflect.KClass

public val com_evdarex_pro_provider_bid_AppLogAnalyticsUsecase_reference:
    KClass<AppLogAnalyticsUsecase> = AppLogAnalyticsUsecase::class

/**
 * Names AppScope as the component scope that the use case binds into.
 */
public val com_evdarex_pro_provider_bid_AppLogAnalyticsUsecase_scope0: KClass<AppScope> =
    AppScope::class
