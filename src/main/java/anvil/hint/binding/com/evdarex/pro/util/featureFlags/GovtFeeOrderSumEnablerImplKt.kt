/*
 * Exposes GovtFeeOrderSumEnablerImpl and its AppScope scope as KClass values, so Anvil can find
 * the binding when merging AppScope components.
 */
package anvil.hint.binding.com.evdarex.pro.util.featureFlags

import com.evdarex.pro.di.AppScope
import com.evdarex.pro.util.featureFlags.GovtFeeOrderSumEnablerImpl
import kotlin.reflect.KClass

public val com_evdarex_pro_util_featureFlags_GovtFeeOrderSumEnablerImpl_reference: KClass<GovtFeeOrderSumEnablerImpl>
    = GovtFeeOrderSumEnablerImpl::class

public val com_evdarex_pro_util_featureFlags_GovtFeeOrderSumEnablerImpl_scope0: KClass<AppScope> = AppScope::class
