/*
 * Gives the same reference-and-scope pair for GovImposedFeeFlagEnablerImpl, so Anvil can merge its
 * binding into components built for AppScope.
 */
package anvil.hint.binding.com.evdarex.pro.util.featureFlags

import com.evdarex.pro.di.AppScope
import com.evdarex.pro.util.featureFlags.GovImposedFeeFlagEnablerImpl
import kotlin.reflect.KClass

public val com_evdarex_pro_util_featureFlags_GovImposedFeeFlagEnablerImpl_reference:
    KClass<GovImposedFeeFlagEnablerImpl> = GovImposedFeeFlagEnablerImpl::class

/**
 * AppScope is the single scope entry here.
 */
public val com_evdarex_pro_util_featureFlags_GovImposedFeeFlagEnablerImpl_scope0:
    KClass<AppScope> = AppScope::class
