/*
 * Pairs the order confirmation view model's entry-point component with AppScope, giving Anvil's
 * merge step both classes from constants in this hint package.
 */
package anvil.hint.merge.com.evdarex.pro.checkout.presentation.orderconfirmation

import com.evdarex.pro.checkout.presentation.orderconfirmation.OrderConfirmationViewModel_EntryPointComponent
import com.evdarex.pro.di.AppScope
import kotlin.reflect.KClass

/**
 * This name is the longest here because it spells out the full orderconfirmation package path.
 */
public val com_evdarex_pro_checkout_presentation_orderconfirmation_OrderConfirmationViewModel_EntryPointComponent_reference:
    KClass<OrderConfirmationViewModel_EntryPointComponent> =
    OrderConfirmationViewModel_EntryPointComponent::class

/**
 * Ties the component to AppScope, the only scope listed for it.
 */
public val com_evdarex_pro_checkout_presentation_orderconfirmation_OrderConfirmationViewModel_EntryPointComponent_scope0:
    KClass<AppScope> = AppScope::class
