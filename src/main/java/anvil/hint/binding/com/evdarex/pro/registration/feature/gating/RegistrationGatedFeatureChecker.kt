/*
 * Pairs RegistrationGatedFeatureChecker with AppScope as an Anvil binding hint, declared as two
 * top-level KClass values in the gating package.
 */
package anvil.hint.binding.com.evdarex.pro.registration.feature.gating

import com.evdarex.pro.di.AppScope
import com.evdarex.pro.registration.feature.gating.RegistrationGatedFeatureChecker
import kotlin.reflect.KClass

/**
 * This value names the class being bound.
 */
public val com_evdarex_pro_registration_feature_gating_RegistrationGatedFeatureChecker_reference: KClass<RegistrationGatedFeatureChecker>
  = com.evdarex.pro.registration.feature.gating.RegistrationGatedFeatureChecker::class

/**
 * The scope0 suffix indexes the scope, and only AppScope is listed.
 */
public val com_evdarex_pro_registration_feature_gating_RegistrationGatedFeatureChecker_scope0: KClass<AppScope>
	= AppScope::class
