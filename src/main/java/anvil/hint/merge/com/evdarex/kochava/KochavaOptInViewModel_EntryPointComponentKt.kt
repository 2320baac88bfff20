/*
 * Pairs an entry-point component class with AppScope through two top-level properties, so Anvil
 * can merge that component into the AppScope component.
 */
package anvil.hint.merge.com.evdarex.kochava

import com.evdarex.kochava.KochavaOptInViewModel_EntryPointComponent
import com.evdarex.pro.di.AppScope
import kotlin.reflect.KClass

public val com_evdarex_kochava_KochavaOptInViewModel_EntryPointComponent_reference: KClass<KochavaOptInViewModel_EntryPointComponent> = KochavaOptInViewModel_EntryPointComponent::class

public val com_evdarex_kochava_KochavaOptInViewModel_EntryPointComponent_scope0: KClass<AppScope> = AppScope::class
