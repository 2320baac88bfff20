/*
 * Pairs BypassForbiddenLoginFlag with AppScope as an Anvil binding hint, through a class reference
 * and a scope reference declared as top-level values.
 */
package anvil.hint.binding.com.evdarex.pro.registration.data.repository.registrationstatus

import com.evdarex.pro.di.AppScope
import com.evdarex.pro.registration.data.repository.registrationstatus.BypassForbiddenLoginFlag
import kotlin.reflect.KClass

/**
 * The long name is the class's full package path with underscores, plus _reference.
 */
public val com_evdarex_pro_registration_data_repository_registrationstatus_BypassForbiddenLoginFlag_reference: KClass<BypassForbiddenLoginFlag>
  = com.evdarex.pro.registration.data.repository.registrationstatus.BypassForbiddenLoginFlag::class

/**
 * The scope0 index marks AppScope as the first and only scope here.
 */
public val com_evdarex_pro_registration_data_repository_registrationstatus_BypassForbiddenLoginFlag_scope0: KClass<AppScope>
	= AppScope::class
