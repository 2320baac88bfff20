/*
 * Records StoreNoticeBinderImpl and its AppScope scope as top-level KClass values for Anvil
 * binding merging.
 */
package anvil.hint.binding.com.evdarex.pro.app.pro

import com.evdarex.pro.app.pro.StoreNoticeBinderImpl
import com.evdarex.pro.di.AppScope
import kotlin.reflect.KClass

/**
 * The class being contributed.
 */
val com_evdarex_pro_app_pro_StoreNoticeBinderImpl_reference: KClass<StoreNoticeBinderImpl> =
        StoreNoticeBinderImpl::class

/**
 * Scope entry 0, the only one present.
 */
val com_evdarex_pro_app_pro_StoreNoticeBinderImpl_scope0: KClass<AppScope> =
        AppScope::class
