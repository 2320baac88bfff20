/*
 * Binding hint pairing ProvideForAdyen with AppScope, where both values are plain KClass constants
 * with no other logic.
 */
package anvil.hint.binding.com.evdarex.pro.provider.payment

import com.evdarex.pro.di.AppScope
import com.evdarex.pro.provider.payment.ProvideForAdyen
import kotlin.reflect.KClass

public val com_evdarex_pro_provider_payment_ProvideForAdyen_reference: KClass<ProvideForAdyen> =
    ProvideForAdyen::class

public val com_evdarex_pro_provider_payment_ProvideForAdyen_scope0: KClass<AppScope> = AppScope::class
