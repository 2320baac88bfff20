/*
 * Records BaseUiComponent together with AppScope as two public KClass values in the merge hint
 * package.
 */
package anvil.hint.merge.com.evdarex.base

import com.evdarex.base.BaseUiComponent
import com.evdarex.pro.di.AppScope
import kotlin.reflect.KClass

public val com_evdarex_base_BaseUiComponent_reference: KClass<BaseUiComponent> = BaseUiComponent::class
public val com_evdarex_base_BaseUiComponent_scope0: KClass<AppScope> = AppScope::class
