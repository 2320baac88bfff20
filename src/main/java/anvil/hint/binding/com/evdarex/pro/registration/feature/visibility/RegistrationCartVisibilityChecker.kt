/*
 * Pairs RegistrationCartVisibilityChecker with AppScope as an Anvil binding hint, using the same
 * two-value pattern as the other visibility checkers.
 */
package anvil.hint.binding.com.evdarex.pro.registration.feature.visibility

import com.evdarex.pro.di.AppScope
import com.evdarex.pro.registration.feature.visibility.RegistrationCartVisibilityChecker
import kotlin.reflect.KClass

/**
 * This value names the bound class by its full path.
 */
public val com_evdarex_pro_registration_feature_visibility_RegistrationCartVisibilityChecker_reference: KClass<RegistrationCartVisibilityChecker>
  = com.evdarex.pro.registration.feature.visibility.RegistrationCartVisibilityChecker::class

/**
 * AppScope is the single scope, listed at index zero.
 */
public val com_evdarex_pro_registration_feature_visibility_RegistrationCartVisibilityChecker_scope0: KClass<AppScope>
	= AppScope::class
