/*
 * Two KClass properties through which Anvil's component merge learns that FetchRecentOrderDetails
 * contributes a binding scoped to AppScope.
 */
package anvil.hint.binding.com.evdarex.pro.app.purchasehistory.usecase

import com.evdarex.pro.app.purchasehistory.usecase.FetchRecentOrderDetails
import com.evdarex.pro.di.AppScope
import kotlin.reflect.KClass

/**
 * Class the binding refers to.
 */
val com_evdarex_pro_app_purchasehistory_usecase_FetchRecentOrderDetails_reference:
        KClass<FetchRecentOrderDetails> =
        FetchRecentOrderDetails::class

/**
 * Its single scope, read by the merge step alongside the reference.
 */
val com_evdarex_pro_app_purchasehistory_usecase_FetchRecentOrderDetails_scope0: KClass<AppScope> =
        AppScope::class
