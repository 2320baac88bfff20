/*
 * Pairs AppCreateProfile with AppScope as an Anvil binding hint, following the same two-value
 * pattern.
 */
package anvil.hint.binding.com.evdarex.pro.registration

import com.evdarex.pro.di.AppScope
import com.evdarex.pro.registration.AppCreateProfile
import kotlin.reflect.KClass

/**
 * This value names the class, and the matching scope0 value below gives its scope.
 */
public val com_evdarex_pro_registration_AppCreateProfile_reference: KClass<AppCreateProfile>
  = com.evdarex.pro.registration.AppCreateProfile::class

public val com_evdarex_pro_registration_AppCreateProfile_scope0: KClass<AppScope>
	= AppScope::class
