/*
 * Binds SubmitOrderRequest to AppScope through a class reference and a scope reference under one
 * name prefix.
 */
package anvil.hint.binding.com.evdarex.pro.checkout.network

import com.evdarex.pro.checkout.network.SubmitOrderRequest
import com.evdarex.pro.di.AppScope
import kotlin.reflect.KClass

val com_evdarex_pro_checkout_network_SubmitOrderRequest_reference: KClass<SubmitOrderRequest> = SubmitOrderRequest::class

val com_evdarex_pro_checkout_network_SubmitOrderRequest_scope0: KClass<AppScope> = AppScope::class
