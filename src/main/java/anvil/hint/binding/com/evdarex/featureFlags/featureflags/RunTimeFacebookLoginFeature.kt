/*
 * Exposes RunTimeFacebookLoginFeature and AppScope as top-level KClass values in this binding hint
 * package.
 */
package anvil.hint.binding.com.evdarex.featureFlags.featureflags

import com.evdarex.featureFlags.featureflags.RunTimeFacebookLoginFeature
import com.evdarex.pro.di.AppScope
import kotlin.reflect.KClass

val com_evdarex_featureFlags_featureflags_RunTimeFacebookLoginFeature_reference: KClass<RunTimeFacebookLoginFeature> = RunTimeFacebookLoginFeature::class

/**
 * This scope is paired with the reference above only by their shared name prefix.
 */
val com_evdarex_featureFlags_featureflags_RunTimeFacebookLoginFeature_scope0: KClass<AppScope> = AppScope::class
