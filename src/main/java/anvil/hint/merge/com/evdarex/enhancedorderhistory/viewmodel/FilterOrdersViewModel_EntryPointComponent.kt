/*
 * Records FilterOrdersViewModel_EntryPointComponent with AppScope, in the same
 * enhancedorderhistory.viewmodel hint package as the other two view model pairs.
 */
package anvil.hint.merge.com.evdarex.enhancedorderhistory.viewmodel

import com.evdarex.enhancedorderhistory.viewmodel.FilterOrdersViewModel_EntryPointComponent
import com.evdarex.pro.di.AppScope
import kotlin.reflect.KClass

/**
 * The prefix comes from
 * com.evdarex.enhancedorderhistory.viewmodel.FilterOrdersViewModel_EntryPointComponent with each
 * dot replaced by an underscore.
 */
public val com_evdarex_enhancedorderhistory_viewmodel_FilterOrdersViewModel_EntryPointComponent_reference: KClass<FilterOrdersViewModel_EntryPointComponent> = FilterOrdersViewModel_EntryPointComponent::class
public val com_evdarex_enhancedorderhistory_viewmodel_FilterOrdersViewModel_EntryPointComponent_scope0: KClass<AppScope> = AppScope::class
