/*
 * Records NavigateToBrowser_EntryPointComponent with AppScope, in the same hint package as the
 * ActivityLifecycleModule pair.
 */
package anvil.hint.merge.com.evdarex.base.navigate

import com.evdarex.base.navigate.NavigateToBrowser_EntryPointComponent
import com.evdarex.pro.di.AppScope
import kotlin.reflect.KClass

public val com_evdarex_base_navigate_NavigateToBrowser_EntryPointComponent_reference: KClass<NavigateToBrowser_EntryPointComponent> = NavigateToBrowser_EntryPointComponent::class
/**
 * Index 0 is the only scope listed for this type, and it is AppScope.
 */
public val com_evdarex_base_navigate_NavigateToBrowser_EntryPointComponent_scope0: KClass<AppScope> = AppScope::class
