/*
 * Records that CheckDeliveryRangeRequest is bound within AppScope, with the reference and scope
 * values sharing one name prefix so they read as a pair.
 */
package anvil.hint.binding.com.evdarex.pro.checkout.network

import com.evdarex.pro.checkout.network.CheckDeliveryRangeRequest
import com.evdarex.pro.di.AppScope
import kotlin.reflect.KClass

val com_evdarex_pro_checkout_network_CheckDeliveryRangeRequest_reference: KClass<CheckDeliveryRangeRequest> = CheckDeliveryRangeRequest::class

val com_evdarex_pro_checkout_network_CheckDeliveryRangeRequest_scope0: KClass<AppScope> = AppScope::class
