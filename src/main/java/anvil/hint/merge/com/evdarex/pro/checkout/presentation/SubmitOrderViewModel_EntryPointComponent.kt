/*
 * Pairs the order-submission view model's entry-point component with AppScope through two
 * constants that Anvil reads from this hint package.
 */
package anvil.hint.merge.com.evdarex.pro.checkout.presentation

import com.evdarex.pro.checkout.presentation.SubmitOrderViewModel_EntryPointComponent
import com.evdarex.pro.di.AppScope
import kotlin.reflect.KClass

/**
 * The property name encodes the component's full path, so the names stay unique across packages.
 */
public val com_evdarex_pro_checkout_presentation_SubmitOrderViewModel_EntryPointComponent_reference:
    KClass<SubmitOrderViewModel_EntryPointComponent> =
    SubmitOrderViewModel_EntryPointComponent::class

/**
 * The scope0 suffix numbers this as the first scope.
 */
public val com_evdarex_pro_checkout_presentation_SubmitOrderViewModel_EntryPointComponent_scope0: KClass<AppScope> =
    AppScope::class
