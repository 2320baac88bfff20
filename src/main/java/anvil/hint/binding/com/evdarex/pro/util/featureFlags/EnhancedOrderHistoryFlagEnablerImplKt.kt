/*
 * Marks EnhancedOrderHistoryFlagEnablerImpl as a binding contributed to AppScope by exposing both
 * classes as KClass values in Anvil's hint package.
 */
package anvil.hint.binding.com.evdarex.pro.util.featureFlags

import com.evdarex.pro.di.AppScope
import com.evdarex.pro.util.featureFlags.EnhancedOrderHistoryFlagEnablerImpl
import kotlin.reflect.KClass

public val com_evdarex_pro_util_featureFlags_EnhancedOrderHistoryFlagEnablerImpl_reference:
    KClass<EnhancedOrderHistoryFlagEnablerImpl> = EnhancedOrderHistoryFlagEnablerImpl::class

/**
 * Only one scope, numbered 0, is recorded.
 */
public val com_evdarex_pro_util_featureFlags_EnhancedOrderHistoryFlagEnablerImpl_scope0:
    KClass<AppScope> = AppScope::class
