/*
 * Records UiAnalytics_EntryPointComponent with AppScope, in the same base.ui hint package as the
 * GlobalFetchProvider pair.
 */
package anvil.hint.merge.com.evdarex.base.ui

import com.evdarex.base.ui.UiAnalytics_EntryPointComponent
import com.evdarex.pro.di.AppScope
import kotlin.reflect.KClass

public val com_evdarex_base_ui_UiAnalytics_EntryPointComponent_reference: KClass<UiAnalytics_EntryPointComponent> = UiAnalytics_EntryPointComponent::class
/**
 * Each merge entry in this document names the same AppScope class.
 */
public val com_evdarex_base_ui_UiAnalytics_EntryPointComponent_scope0: KClass<AppScope> = AppScope::class
