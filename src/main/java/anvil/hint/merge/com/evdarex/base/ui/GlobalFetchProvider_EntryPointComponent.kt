/*
 * Records GlobalFetchProvider_EntryPointComponent with AppScope as two public KClass values in the
 * base.ui hint package.
 */
package anvil.hint.merge.com.evdarex.base.ui

import com.evdarex.base.ui.GlobalFetchProvider_EntryPointComponent
import com.evdarex.pro.di.AppScope
import kotlin.reflect.KClass

/**
 * The underscore already in the type name is kept as it is in the property prefix.
 */
public val com_evdarex_base_ui_GlobalFetchProvider_EntryPointComponent_reference: KClass<GlobalFetchProvider_EntryPointComponent> = GlobalFetchProvider_EntryPointComponent::class
public val com_evdarex_base_ui_GlobalFetchProvider_EntryPointComponent_scope0: KClass<AppScope> = AppScope::class
