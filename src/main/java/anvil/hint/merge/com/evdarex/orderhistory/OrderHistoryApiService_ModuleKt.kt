/*
 * Lists a module, not an entry point, for Anvil to include in the AppScope component.
 */
package anvil.hint.merge.com.evdarex.orderhistory

import com.evdarex.orderhistory.OrderHistoryApiService_Module
import com.evdarex.pro.di.AppScope
import kotlin.reflect.KClass

public val com_evdarex_orderhistory_OrderHistoryApiService_Module_reference: KClass<OrderHistoryApiService_Module> = OrderHistoryApiService_Module::class

/**
 * AppScope is the only scope given here.
 */
public val com_evdarex_orderhistory_OrderHistoryApiService_Module_scope0: KClass<AppScope> = AppScope::class
