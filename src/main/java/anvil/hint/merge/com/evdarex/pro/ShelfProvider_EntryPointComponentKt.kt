/*
 * Exposes the shelf provider's entry-point component and its AppScope scope, so Anvil merges that
 * interface into the AppScope component.
 */
package anvil.hint.merge.com.evdarex.pro

import com.evdarex.pro.ShelfProvider_EntryPointComponent
import com.evdarex.pro.di.AppScope
import kotlin.reflect.KClass

public val com_evdarex_pro_ShelfProvider_EntryPointComponent_reference: KClass<ShelfProvider_EntryPointComponent> = ShelfProvider_EntryPointComponent::class

public val com_evdarex_pro_ShelfProvider_EntryPointComponent_scope0: KClass<AppScope> = AppScope::class
