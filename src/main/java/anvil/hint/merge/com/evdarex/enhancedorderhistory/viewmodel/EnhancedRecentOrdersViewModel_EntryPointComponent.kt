/*
 * Records EnhancedRecentOrdersViewModel_EntryPointComponent with AppScope in the merge hint
 * package for the order history view models.
 */
package anvil.hint.merge.com.evdarex.enhancedorderhistory.viewmodel

import com.evdarex.enhancedorderhistory.viewmodel.EnhancedRecentOrdersViewModel_EntryPointComponent
import com.evdarex.pro.di.AppScope
import kotlin.reflect.KClass

/**
 * Each property is typed with its exact class, here
 * KClass<EnhancedRecentOrdersViewModel_EntryPointComponent>, and not with a wildcard.
 */
public val com_evdarex_enhancedorderhistory_viewmodel_EnhancedRecentOrdersViewModel_EntryPointComponent_reference: KClass<EnhancedRecentOrdersViewModel_EntryPointComponent> = EnhancedRecentOrdersViewModel_EntryPointComponent::class
public val com_evdarex_enhancedorderhistory_viewmodel_EnhancedRecentOrdersViewModel_EntryPointComponent_scope0: KClass<AppScope> = AppScope::class
