/*
 * Publishes this entry-point component's class together with AppScope, so that Anvil can merge the
 * component into the AppScope component through this hint package.
 */
package anvil.hint.merge.com.evdarex.pro.checkout.presentation

import com.evdarex.pro.checkout.presentation.FulfillmentOptionsViewModel_EntryPointComponent
import com.evdarex.pro.di.AppScope
import kotlin.reflect.KClass

/**
 * Refers to the component interface itself, not an instance of it.
 */
public val com_evdarex_pro_checkout_presentation_FulfillmentOptionsViewModel_EntryPointComponent_reference:
    KClass<FulfillmentOptionsViewModel_EntryPointComponent> =
    FulfillmentOptionsViewModel_EntryPointComponent::class

/**
 * Names the scope that the component is merged into.
 */
public val com_evdarex_pro_checkout_presentation_FulfillmentOptionsViewModel_EntryPointComponent_scope0:
    KClass<AppScope> = AppScope::class
