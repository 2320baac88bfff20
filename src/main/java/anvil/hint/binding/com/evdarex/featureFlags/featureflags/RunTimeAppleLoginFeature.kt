/*
 * Exposes RunTimeAppleLoginFeature and AppScope as top-level KClass values in this binding hint
 * package.
 */
package anvil.hint.binding.com.evdarex.featureFlags.featureflags

import com.evdarex.featureFlags.featureflags.RunTimeAppleLoginFeature
import com.evdarex.pro.di.AppScope
import kotlin.reflect.KClass

val com_evdarex_featureFlags_featureflags_RunTimeAppleLoginFeature_reference: KClass<RunTimeAppleLoginFeature> = RunTimeAppleLoginFeature::class

/**
 * This scope is linked to the reference above only through their common name prefix.
 */
val com_evdarex_featureFlags_featureflags_RunTimeAppleLoginFeature_scope0: KClass<AppScope> = AppScope::class
