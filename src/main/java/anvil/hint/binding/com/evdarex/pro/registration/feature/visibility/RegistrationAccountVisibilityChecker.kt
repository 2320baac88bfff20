/*
 * Pairs RegistrationAccountVisibilityChecker with AppScope as an Anvil binding hint, through a
 * class reference and a scope reference.
 */
package anvil.hint.binding.com.evdarex.pro.registration.feature.visibility

import com.evdarex.pro.di.AppScope
import com.evdarex.pro.registration.feature.visibility.RegistrationAccountVisibilityChecker
import kotlin.reflect.KClass

/**
 * The _reference value names the bound class, and its package path keeps it apart from the other
 * visibility checkers.
 */
public val com_evdarex_pro_registration_feature_visibility_RegistrationAccountVisibilityChecker_reference: KClass<RegistrationAccountVisibilityChecker>
  = com.evdarex.pro.registration.feature.visibility.RegistrationAccountVisibilityChecker::class

/**
 * The _scope0 value gives the first and only scope, AppScope.
 */
public val com_evdarex_pro_registration_feature_visibility_RegistrationAccountVisibilityChecker_scope0: KClass<AppScope>
	= AppScope::class
