/*
 * Holds RunTimeSocialSignInFeature and AppScope as top-level KClass values, which are grouped
 * under this hint package.
 */
package anvil.hint.binding.com.evdarex.featureFlags.featureflags

import com.evdarex.featureFlags.featureflags.RunTimeSocialSignInFeature
import com.evdarex.pro.di.AppScope
import kotlin.reflect.KClass

val com_evdarex_featureFlags_featureflags_RunTimeSocialSignInFeature_reference: KClass<RunTimeSocialSignInFeature> = RunTimeSocialSignInFeature::class

/**
 * This scope belongs to the reference above because both share the same name prefix.
 */
val com_evdarex_featureFlags_featureflags_RunTimeSocialSignInFeature_scope0: KClass<AppScope> = AppScope::class
