/*
 * Publishes UserProductStoreProvider and AppScope as KClass constants, so Anvil can treat the
 * class as contributing a binding to AppScope.
 */
package anvil.hint.binding.com.evdarex.pro.provider.productdetailpage

import com.evdarex.pro.di.AppScope
import com.evdarex.pro.provider.productdetailpage.UserProductStoreProvider
import kotlin.reflect.KClass

public val com_evdarex_pro_provider_productdetailpage_UserProductStoreProvider_reference:
    KClass<UserProductStoreProvider> = UserProductStoreProvider::class

public val com_evdarex_pro_provider_productdetailpage_UserProductStoreProvider_scope0:
    KClass<AppScope> = AppScope::class
