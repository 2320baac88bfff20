/*
 * Pairs StateOptionsProvider with AppScope as an Anvil binding hint, using one class value and one
 * scope value.
 */
package anvil.hint.binding.com.evdarex.pro.registration

import com.evdarex.pro.di.AppScope
import com.evdarex.pro.registration.StateOptionsProvider
import kotlin.reflect.KClass

public val com_evdarex_pro_registration_StateOptionsProvider_reference: KClass<StateOptionsProvider>
  = com.evdarex.pro.registration.StateOptionsProvider::class

/**
 * AppScope is the only scope listed for this class.
 */
public val com_evdarex_pro_registration_StateOptionsProvider_scope0: KClass<AppScope>
	= AppScope::class
