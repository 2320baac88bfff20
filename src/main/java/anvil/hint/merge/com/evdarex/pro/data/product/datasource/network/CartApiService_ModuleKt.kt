/*
 * Links CartApiService_Module to AppScope; the two properties must keep matching name prefixes for
 * Anvil to pair them.
 */
package anvil.hint.merge.com.evdarex.pro.data.product.datasource.network

import com.evdarex.pro.data.product.datasource.network.CartApiService_Module
import com.evdarex.pro.di.AppScope
import kotlin.reflect.KClass

val com_evdarex_pro_data_product_datasource_network_CartApiService_Module_reference: KClass<CartApiService_Module> =
    CartApiService_Module::class

val com_evdarex_pro_data_product_datasource_network_CartApiService_Module_scope0: KClass<AppScope> =
    AppScope::class
