/*
 * Anvil binding hint for AppCreateTempCreditCard, giving its KClass reference plus the scope it
 * contributes to.
 */
package anvil.hint.binding.com.evdarex.pro.provider.payment

import com.evdarex.pro.di.AppScope
import com.evdarex.pro.provider.payment.AppCreateTempCreditCard
import kotlin.reflect.KClass

public val com_evdarex_pro_provider_payment_AppCreateTempCreditCard_reference:
    KClass<AppCreateTempCreditCard> = AppCreateTempCreditCard::class

/**
 * AppScope is the only scope listed, under index zero.
 */
public val com_evdarex_pro_provider_payment_AppCreateTempCreditCard_scope0: KClass<AppScope> =
    AppScope::class
