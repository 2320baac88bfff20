/*
 * Lists this provider's entry-point component for merging into AppScope: one constant holds the
 * component class and one holds the scope class.
 */
package anvil.hint.merge.com.evdarex.pro.checkout.presentation.location

import com.evdarex.pro.checkout.presentation.location.FakeOrderLocationProvider_EntryPointComponent
import com.evdarex.pro.di.AppScope
import kotlin.reflect.KClass

/**
 * Underscores stand in for the dots of the fully qualified name, which keeps this name distinct
 * among the other hints.
 */
public val com_evdarex_pro_checkout_presentation_location_FakeOrderLocationProvider_EntryPointComponent_reference:
    KClass<FakeOrderLocationProvider_EntryPointComponent> =
    FakeOrderLocationProvider_EntryPointComponent::class

/**
 * This file lists only this one scope.
 */
public val com_evdarex_pro_checkout_presentation_location_FakeOrderLocationProvider_EntryPointComponent_scope0:
    KClass<AppScope> = AppScope::class
