/*
 * Pairs CheckoutComponent with AppScope through two top-level KClass constants that share one name
 * prefix.
 */
package anvil.hint.merge.com.evdarex.pro.checkout

import com.evdarex.pro.checkout.CheckoutComponent
import com.evdarex.pro.di.AppScope
import kotlin.reflect.KClass

/**
 * Gives the hint's target class.
 */
public val com_evdarex_pro_checkout_CheckoutComponent_reference: KClass<CheckoutComponent> =
    CheckoutComponent::class

/**
 * Gives the scope for CheckoutComponent, in the same package path.
 */
public val com_evdarex_pro_checkout_CheckoutComponent_scope0: KClass<AppScope> =
    AppScope::class
