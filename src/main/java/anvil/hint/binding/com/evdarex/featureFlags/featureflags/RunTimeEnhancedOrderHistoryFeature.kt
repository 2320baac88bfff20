/*
 * Keeps RunTimeEnhancedOrderHistoryFeature and AppScope as top-level KClass values, one for the
 * class and one for its scope.
 */
package anvil.hint.binding.com.evdarex.featureFlags.featureflags

import com.evdarex.featureFlags.featureflags.RunTimeEnhancedOrderHistoryFeature
import com.evdarex.pro.di.AppScope
import kotlin.reflect.KClass

val com_evdarex_featureFlags_featureflags_RunTimeEnhancedOrderHistoryFeature_reference: KClass<RunTimeEnhancedOrderHistoryFeature> =
    RunTimeEnhancedOrderHistoryFeature::class

/**
 * Renaming either property breaks the link, because the shared prefix alone pairs this scope with
 * the reference.
 */
val com_evdarex_featureFlags_featureflags_RunTimeEnhancedOrderHistoryFeature_scope0: KClass<AppScope> = AppScope::class
