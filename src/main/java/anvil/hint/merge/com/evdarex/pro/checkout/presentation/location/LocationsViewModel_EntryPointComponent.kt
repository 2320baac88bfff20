/*
 * Makes this entry-point component discoverable for the AppScope merge by storing its class and
 * its scope as top-level constants in the hint package.
 */
package anvil.hint.merge.com.evdarex.pro.checkout.presentation.location

import com.evdarex.pro.checkout.presentation.location.LocationsViewModel_EntryPointComponent
import com.evdarex.pro.di.AppScope
import kotlin.reflect.KClass

/**
 * A KClass reference to the component, typed exactly to that interface.
 */
public val com_evdarex_pro_checkout_presentation_location_LocationsViewModel_EntryPointComponent_reference:
    KClass<LocationsViewModel_EntryPointComponent> = LocationsViewModel_EntryPointComponent::class

/**
 * Gives the component's target scope, indexed from zero.
 */
public val com_evdarex_pro_checkout_presentation_location_LocationsViewModel_EntryPointComponent_scope0:
    KClass<AppScope> = AppScope::class
