/*
 * Declares AppFetchProductsByTextGetter as an Anvil binding hint by giving its KClass and the
 * scope it belongs to.
 */
package anvil.hint.binding.com.evdarex.pro.provider.productcategories

import com.evdarex.pro.di.AppScope
import com.evdarex.pro.provider.productcategories.AppFetchProductsByTextGetter
import kotlin.reflect.KClass

public val com_evdarex_pro_provider_productcategories_AppFetchProductsByTextGetter_reference:
    KClass<AppFetchProductsByTextGetter> = AppFetchProductsByTextGetter::class

/**
 * AppScope is the scope listed for this class, under the suffix scope0.
 */
public val com_evdarex_pro_provider_productcategories_AppFetchProductsByTextGetter_scope0: KClass<AppScope> =
    AppScope::class
