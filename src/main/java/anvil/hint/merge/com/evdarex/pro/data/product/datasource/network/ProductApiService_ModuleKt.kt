/*
 * Ties ProductApiService_Module to AppScope with a reference property and a scope0 property, the
 * form Anvil expects for contributed modules in this package.
 */
package anvil.hint.merge.com.evdarex.pro.data.product.datasource.network

import com.evdarex.pro.data.product.datasource.network.ProductApiService_Module
import com.evdarex.pro.di.AppScope
import kotlin.reflect.KClass

val com_evdarex_pro_data_product_datasource_network_ProductApiService_Module_reference: KClass<ProductApiService_Module> =
    ProductApiService_Module::class

val com_evdarex_pro_data_product_datasource_network_ProductApiService_Module_scope0: KClass<AppScope> =
    AppScope::class
