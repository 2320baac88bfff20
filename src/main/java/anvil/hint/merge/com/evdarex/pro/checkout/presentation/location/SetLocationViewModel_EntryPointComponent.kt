/*
 * Declares the component class and its AppScope target as constants, so that scanning this hint
 * package links the component into the merged AppScope component.
 */
package anvil.hint.merge.com.evdarex.pro.checkout.presentation.location

import com.evdarex.pro.checkout.presentation.location.SetLocationViewModel_EntryPointComponent
import com.evdarex.pro.di.AppScope
import kotlin.reflect.KClass

/**
 * Points at the component interface that is contributed to AppScope.
 */
public val com_evdarex_pro_checkout_presentation_location_SetLocationViewModel_EntryPointComponent_reference:
    KClass<SetLocationViewModel_EntryPointComponent> = SetLocationViewModel_EntryPointComponent::class

/**
 * The suffix 0 marks the position of this scope in the list.
 */
public val com_evdarex_pro_checkout_presentation_location_SetLocationViewModel_EntryPointComponent_scope0:
    KClass<AppScope> = AppScope::class
