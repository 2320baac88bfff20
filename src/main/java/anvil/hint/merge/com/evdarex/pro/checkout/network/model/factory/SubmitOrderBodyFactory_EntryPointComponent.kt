/*
 * Two top-level KClass constants pair this entry-point component with AppScope, so Anvil's merge
 * step can find it by scanning this hint package.
 */
package anvil.hint.merge.com.evdarex.pro.checkout.network.model.factory

import com.evdarex.pro.checkout.network.model.factory.SubmitOrderBodyFactory_EntryPointComponent
import com.evdarex.pro.di.AppScope
import kotlin.reflect.KClass

/**
 * The name spells out the component's full package path, with underscores in place of dots.
 */
public val com_evdarex_pro_checkout_network_model_factory_SubmitOrderBodyFactory_EntryPointComponent_reference:
    KClass<SubmitOrderBodyFactory_EntryPointComponent> = SubmitOrderBodyFactory_EntryPointComponent::class

/**
 * The index 0 marks the first scope; AppScope is the only one listed here.
 */
public val com_evdarex_pro_checkout_network_model_factory_SubmitOrderBodyFactory_EntryPointComponent_scope0: KClass<AppScope> =
    AppScope::class
