/*
 * Pairs NavigateToCartView_EntryPointComponent with AppScope as top-level properties in the
 * anvil.hint.merge package, where Anvil looks for contributions to merge.
 */
package anvil.hint.merge.com.evdarex.pro.checkout.scheduledelivery

import com.evdarex.pro.checkout.scheduledelivery.NavigateToCartView_EntryPointComponent
import com.evdarex.pro.di.AppScope
import kotlin.reflect.KClass

/**
 * The property name spells out the full class name, with underscores in place of dots.
 */
val com_evdarex_pro_checkout_scheduledelivery_NavigateToCartView_EntryPointComponent_reference: KClass<NavigateToCartView_EntryPointComponent> =
    NavigateToCartView_EntryPointComponent::class

val com_evdarex_pro_checkout_scheduledelivery_NavigateToCartView_EntryPointComponent_scope0: KClass<AppScope> =
    AppScope::class
