/*
 * Records RunTimeCalbenoSurveyFeatureFlag together with AppScope as a pair of top-level KClass
 * values in this hint package.
 */
package anvil.hint.binding.com.evdarex.featureFlags.featureflags

import com.evdarex.featureFlags.featureflags.RunTimeCalbenoSurveyFeatureFlag
import com.evdarex.pro.di.AppScope
import kotlin.reflect.KClass

val com_evdarex_featureFlags_featureflags_RunTimeCalbenoSurveyFeatureFlag_reference: KClass<RunTimeCalbenoSurveyFeatureFlag> = RunTimeCalbenoSurveyFeatureFlag::class

/**
 * The scope pairs with the reference by name prefix, and the 0 suffix numbers it.
 */
val com_evdarex_featureFlags_featureflags_RunTimeCalbenoSurveyFeatureFlag_scope0: KClass<AppScope> = AppScope::class
