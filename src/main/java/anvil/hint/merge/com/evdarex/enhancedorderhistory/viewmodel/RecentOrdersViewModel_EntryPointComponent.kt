/*
 * Records RecentOrdersViewModel_EntryPointComponent with AppScope as the third pair in this view
 * model hint package.
 */
package anvil.hint.merge.com.evdarex.enhancedorderhistory.viewmodel

import com.evdarex.enhancedorderhistory.viewmodel.RecentOrdersViewModel_EntryPointComponent
import com.evdarex.pro.di.AppScope
import kotlin.reflect.KClass

/**
 * Its prefix differs from the EnhancedRecentOrdersViewModel pair only in the missing Enhanced, so
 * each name stays distinct.
 */
public val com_evdarex_enhancedorderhistory_viewmodel_RecentOrdersViewModel_EntryPointComponent_reference: KClass<RecentOrdersViewModel_EntryPointComponent> = RecentOrdersViewModel_EntryPointComponent::class
public val com_evdarex_enhancedorderhistory_viewmodel_RecentOrdersViewModel_EntryPointComponent_scope0: KClass<AppScope> = AppScope::class
