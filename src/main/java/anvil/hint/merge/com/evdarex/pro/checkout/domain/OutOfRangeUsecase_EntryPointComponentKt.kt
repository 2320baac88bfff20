/*
 * Exposes OutOfRangeUsecase_EntryPointComponent with AppScope as two KClass constants, linked only
 * by the identical prefix in their names.
 */
package anvil.hint.merge.com.evdarex.pro.checkout.domain

import com.evdarex.pro.checkout.domain.OutOfRangeUsecase_EntryPointComponent
import com.evdarex.pro.di.AppScope
import kotlin.reflect.KClass

/**
 * Refers to the class object alone, with no instance.
 */
public val com_evdarex_pro_checkout_domain_OutOfRangeUsecase_EntryPointComponent_reference: KClass<OutOfRangeUsecase_EntryPointComponent> =
    OutOfRangeUsecase_EntryPointComponent::class

/**
 * Ties the reference above to AppScope through the _scope0 suffix.
 */
public val com_evdarex_pro_checkout_domain_OutOfRangeUsecase_EntryPointComponent_scope0: KClass<AppScope> =
    AppScope::class
