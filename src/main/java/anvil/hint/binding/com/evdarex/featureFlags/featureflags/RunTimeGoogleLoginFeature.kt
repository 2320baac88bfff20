/*
 * Lists RunTimeGoogleLoginFeature with AppScope as two top-level KClass values that are found in
 * this hint package.
 */
package anvil.hint.binding.com.evdarex.featureFlags.featureflags

import com.evdarex.featureFlags.featureflags.RunTimeGoogleLoginFeature
import com.evdarex.pro.di.AppScope
import kotlin.reflect.KClass

val com_evdarex_featureFlags_featureflags_RunTimeGoogleLoginFeature_reference: KClass<RunTimeGoogleLoginFeature> = RunTimeGoogleLoginFeature::class

/**
 * The matching name prefix, and nothing else, joins this scope to the reference.
 */
val com_evdarex_featureFlags_featureflags_RunTimeGoogleLoginFeature_scope0: KClass<AppScope> = AppScope::class
