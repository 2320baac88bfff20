/*
 * Exposes AppUseNewCard's class and its scope, AppScope, as public constants that Anvil reads as a
 * binding hint.
 */
package anvil.hint.binding.com.evdarex.pro.provider.payment

import com.evdarex.pro.di.AppScope
import com.evdarex.pro.provider.payment.AppUseNewCard
import kotlin.reflect.KClass

public val com_evdarex_pro_provider_payment_AppUseNewCard_reference: KClass<AppUseNewCard> =
    AppUseNewCard::class

public val com_evdarex_pro_provider_payment_AppUseNewCard_scope0: KClass<AppScope> =
    AppScope::class
