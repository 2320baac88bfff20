/*
 * Publishes FirebaseSurchargeMessageProvider as an Anvil binding hint by pairing its class
 * reference with the scope it binds into.
 */
package anvil.hint.binding.com.evdarex.pro.provider

import com.evdarex.pro.di.AppScope
import com.evdarex.pro.provider.FirebaseSurchargeMessageProvider
import kotlin.reflect.KClass

public val com_evdarex_pro_provider_FirebaseSurchargeMessageProvider_reference:
    KClass<FirebaseSurchargeMessageProvider> = FirebaseSurchargeMessageProvider::class

/**
 * AppScope is the only scope entry in this file, under the suffix scope0.
 */
public val com_evdarex_pro_provider_FirebaseSurchargeMessageProvider_scope0: KClass<AppScope> =
    AppScope::class
