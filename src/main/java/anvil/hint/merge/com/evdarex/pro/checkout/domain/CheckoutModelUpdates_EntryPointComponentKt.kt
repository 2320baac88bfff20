/*
 * Publishes CheckoutModelUpdates_EntryPointComponent and AppScope as KClass constants under a
 * package that mirrors the component's own package.
 */
package anvil.hint.merge.com.evdarex.pro.checkout.domain

import com.evdarex.pro.checkout.domain.CheckoutModelUpdates_EntryPointComponent
import com.evdarex.pro.di.AppScope
import kotlin.reflect.KClass

/**
 * Holds the class reference; the property name encodes the full package path.
 */
public val com_evdarex_pro_checkout_domain_CheckoutModelUpdates_EntryPointComponent_reference: KClass<CheckoutModelUpdates_EntryPointComponent> =
    CheckoutModelUpdates_EntryPointComponent::class

/**
 * Gives the scope that matches the reference above; both names must keep the same prefix.
 */
public val com_evdarex_pro_checkout_domain_CheckoutModelUpdates_EntryPointComponent_scope0: KClass<AppScope> =
    AppScope::class
