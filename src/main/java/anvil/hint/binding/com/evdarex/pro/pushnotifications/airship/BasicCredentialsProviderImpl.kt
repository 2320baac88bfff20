/*
 * Registers BasicCredentialsProviderImpl as an Anvil binding hint for AppScope, using two
 * top-level KClass values.
 */
package anvil.hint.binding.com.evdarex.pro.pushnotifications.airship

import com.evdarex.pro.di.AppScope
import com.evdarex.pro.pushnotifications.airship.BasicCredentialsProviderImpl
import kotlin.reflect.KClass

/**
 * This value names the class to be bound.
 */
public val com_evdarex_pro_pushnotifications_airship_BasicCredentialsProviderImpl_reference: KClass<BasicCredentialsProviderImpl>
  = com.evdarex.pro.pushnotifications.airship.BasicCredentialsProviderImpl::class

/**
 * The scope0 suffix marks the first listed scope, AppScope.
 */
public val com_evdarex_pro_pushnotifications_airship_BasicCredentialsProviderImpl_scope0: KClass<AppScope>
	= AppScope::class
