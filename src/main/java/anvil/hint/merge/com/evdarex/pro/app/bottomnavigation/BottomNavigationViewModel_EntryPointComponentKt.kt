/*
 * Registers the bottom-navigation entry-point component with Anvil under AppScope: the first
 * property names the contributed class, and the second names the scope whose merged component
 * receives it.
 */
package anvil.hint.merge.com.evdarex.pro.app.bottomnavigation

import com.evdarex.pro.app.bottomnavigation.BottomNavigationViewModel_EntryPointComponent
import com.evdarex.pro.di.AppScope
import kotlin.reflect.KClass

public val com_evdarex_pro_app_bottomnavigation_BottomNavigationViewModel_EntryPointComponent_reference: KClass<BottomNavigationViewModel_EntryPointComponent> = BottomNavigationViewModel_EntryPointComponent::class

public val com_evdarex_pro_app_bottomnavigation_BottomNavigationViewModel_EntryPointComponent_scope0: KClass<AppScope> = AppScope::class
