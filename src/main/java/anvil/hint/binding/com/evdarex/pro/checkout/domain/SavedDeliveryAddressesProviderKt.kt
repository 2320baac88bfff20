/*
 * Pairs SavedDeliveryAddressesProvider with AppScope as two constant KClass properties, so the
 * binding can be found without creating any instance.
 */
package anvil.hint.binding.com.evdarex.pro.checkout.domain

import com.evdarex.pro.checkout.domain.SavedDeliveryAddressesProvider
import com.evdarex.pro.di.AppScope
import kotlin.reflect.KClass

/**
 * The name mirrors the package path with dots turned into underscores, which keeps it unique
 * across packages.
 */
val com_evdarex_pro_checkout_domain_SavedDeliveryAddressesProvider_reference: KClass<SavedDeliveryAddressesProvider> = SavedDeliveryAddressesProvider::class

val com_evdarex_pro_checkout_domain_SavedDeliveryAddressesProvider_scope0: KClass<AppScope> = AppScope::class
