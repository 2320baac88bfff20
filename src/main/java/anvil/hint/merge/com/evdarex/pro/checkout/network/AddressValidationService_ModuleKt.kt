/*
 * Publishes AddressValidationService_Module and AppScope as two top-level KClass constants, which
 * are paired through their common property-name prefix.
 */
package anvil.hint.merge.com.evdarex.pro.checkout.network

import com.evdarex.pro.checkout.network.AddressValidationService_Module
import com.evdarex.pro.di.AppScope
import kotlin.reflect.KClass

/**
 * Names the module class that this hint points at.
 */
public val com_evdarex_pro_checkout_network_AddressValidationService_Module_reference: KClass<AddressValidationService_Module> =
    AddressValidationService_Module::class

/**
 * Gives the scope for the module, matched to it by prefix and the _scope0 suffix.
 */
public val com_evdarex_pro_checkout_network_AddressValidationService_Module_scope0: KClass<AppScope> =
    AppScope::class
