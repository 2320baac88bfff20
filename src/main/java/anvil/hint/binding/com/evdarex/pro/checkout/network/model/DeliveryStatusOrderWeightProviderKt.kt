/*
 * Ties DeliveryStatusOrderWeightProvider to AppScope by exposing both as KClass values, readable
 * by reflection or by name.
 */
package anvil.hint.binding.com.evdarex.pro.checkout.network.model

import com.evdarex.pro.checkout.network.model.DeliveryStatusOrderWeightProvider
import com.evdarex.pro.di.AppScope
import kotlin.reflect.KClass

/**
 * Because this is a typed KClass, renaming the class breaks this line at compile time.
 */
val com_evdarex_pro_checkout_network_model_DeliveryStatusOrderWeightProvider_reference: KClass<DeliveryStatusOrderWeightProvider> = DeliveryStatusOrderWeightProvider::class

val com_evdarex_pro_checkout_network_model_DeliveryStatusOrderWeightProvider_scope0: KClass<AppScope> = AppScope::class
