/*
 * Declares AdyenApiService_Module as contributed to AppScope through a reference property and a
 * scope property that Anvil reads.
 */
package anvil.hint.merge.com.evdarex.pro.data.network

import com.evdarex.pro.data.network.AdyenApiService_Module
import com.evdarex.pro.di.AppScope
import kotlin.reflect.KClass

val com_evdarex_pro_data_network_AdyenApiService_Module_reference: KClass<AdyenApiService_Module> =
    AdyenApiService_Module::class

val com_evdarex_pro_data_network_AdyenApiService_Module_scope0: KClass<AppScope> = AppScope::class
