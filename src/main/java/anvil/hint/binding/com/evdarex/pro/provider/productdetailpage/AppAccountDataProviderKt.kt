/*
 * Anvil binding hint for AppAccountDataProvider that exposes its class reference together with
 * AppScope as public top-level values.
 */
package anvil.hint.binding.com.evdarex.pro.provider.productdetailpage

import com.evdarex.pro.di.AppScope
import com.evdarex.pro.provider.productdetailpage.AppAccountDataProvider
import kotlin.reflect.KClass

public val com_evdarex_pro_provider_productdetailpage_AppAccountDataProvider_reference:
    KClass<AppAccountDataProvider> = AppAccountDataProvider::class

/**
 * Index zero in the scope list, and AppScope is its only entry.
 */
public val com_evdarex_pro_provider_productdetailpage_AppAccountDataProvider_scope0: KClass<AppScope>
    = AppScope::class
