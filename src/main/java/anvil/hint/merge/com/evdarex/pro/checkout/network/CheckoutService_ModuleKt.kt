/*
 * Exposes CheckoutService_Module and AppScope as a reference-and-scope pair of KClass constants
 * that share one name prefix.
 */
package anvil.hint.merge.com.evdarex.pro.checkout.network

import com.evdarex.pro.checkout.network.CheckoutService_Module
import com.evdarex.pro.di.AppScope
import kotlin.reflect.KClass

/**
 * Holds the target module's class object.
 */
public val com_evdarex_pro_checkout_network_CheckoutService_Module_reference: KClass<CheckoutService_Module> =
    CheckoutService_Module::class

/**
 * Gives the scope that goes with the module reference above.
 */
public val com_evdarex_pro_checkout_network_CheckoutService_Module_scope0: KClass<AppScope> =
    AppScope::class
