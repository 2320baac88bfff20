/*
 * Records, as two constants, that this view model's entry-point component belongs to AppScope, so
 * that Anvil's merge can pick it up from this package.
 */
package anvil.hint.merge.com.evdarex.pro.checkout.presentation.location

import com.evdarex.pro.checkout.presentation.location.OutOfRangeViewModel_EntryPointComponent
import com.evdarex.pro.di.AppScope
import kotlin.reflect.KClass

/**
 * The name repeats the component's package and class, joined with underscores.
 */
public val com_evdarex_pro_checkout_presentation_location_OutOfRangeViewModel_EntryPointComponent_reference:
    KClass<OutOfRangeViewModel_EntryPointComponent> = OutOfRangeViewModel_EntryPointComponent::class

/**
 * The first and only scope entry for this component.
 */
public val com_evdarex_pro_checkout_presentation_location_OutOfRangeViewModel_EntryPointComponent_scope0:
    KClass<AppScope> = AppScope::class
