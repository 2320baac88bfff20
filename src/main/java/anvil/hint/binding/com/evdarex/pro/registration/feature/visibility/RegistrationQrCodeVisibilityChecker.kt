/*
 * Pairs RegistrationQrCodeVisibilityChecker with AppScope as an Anvil binding hint, through two
 * top-level KClass values, one for the class and one for the scope.
 */
package anvil.hint.binding.com.evdarex.pro.registration.feature.visibility

import com.evdarex.pro.di.AppScope
import com.evdarex.pro.registration.feature.visibility.RegistrationQrCodeVisibilityChecker
import kotlin.reflect.KClass

/**
 * The _reference value names the class, and the scope0 value below, whose comment covers the
 * scope, is matched to it by the shared name prefix.
 */
public val com_evdarex_pro_registration_feature_visibility_RegistrationQrCodeVisibilityChecker_reference: KClass<RegistrationQrCodeVisibilityChecker>
  = com.evdarex.pro.registration.feature.visibility.RegistrationQrCodeVisibilityChecker::class

/**
 * Binding assistance for com.evdarex.pro.registration.feature.visibility.RegistrationQrCodeVisibilityChecker
 * for scopes AppScope
 */
public val com_evdarex_pro_registration_feature_visibility_RegistrationQrCodeVisibilityChecker_scope0: KClass<AppScope>
	= AppScope::class
