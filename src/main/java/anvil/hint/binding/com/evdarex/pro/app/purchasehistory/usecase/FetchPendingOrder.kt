/*
 * Marks FetchPendingOrder for Anvil merging by exposing its class and its AppScope scope as
 * top-level properties.
 */
package anvil.hint.binding.com.evdarex.pro.app.purchasehistory.usecase

import com.evdarex.pro.app.purchasehistory.usecase.FetchPendingOrder
import com.evdarex.pro.di.AppScope
import kotlin.reflect.KClass

/**
 * Reference naming the bound class.
 */
val com_evdarex_pro_app_purchasehistory_usecase_FetchPendingOrder_reference: KClass<FetchPendingOrder> =
        FetchPendingOrder::class

/**
 * Binds it under AppScope; no other scope is listed.
 */
val com_evdarex_pro_app_purchasehistory_usecase_FetchPendingOrder_scope0: KClass<AppScope> =
        AppScope::class
