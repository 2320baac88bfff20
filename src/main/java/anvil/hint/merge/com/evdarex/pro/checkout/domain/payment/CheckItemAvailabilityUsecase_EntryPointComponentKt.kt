/*
 * Holds KClass constants for CheckItemAvailabilityUsecase_EntryPointComponent and AppScope in a
 * package that mirrors the payment package beneath anvil.hint.merge.
 */
package anvil.hint.merge.com.evdarex.pro.checkout.domain.payment

import com.evdarex.pro.checkout.domain.payment.CheckItemAvailabilityUsecase_EntryPointComponent
import com.evdarex.pro.di.AppScope
import kotlin.reflect.KClass

/**
 * Gives the hint's target class; underscores stand in for the package dots in the name.
 */
public val com_evdarex_pro_checkout_domain_payment_CheckItemAvailabilityUsecase_EntryPointComponent_reference: KClass<CheckItemAvailabilityUsecase_EntryPointComponent> =
    CheckItemAvailabilityUsecase_EntryPointComponent::class

/**
 * Gives the scope paired with the reference above by the shared prefix.
 */
public val com_evdarex_pro_checkout_domain_payment_CheckItemAvailabilityUsecase_EntryPointComponent_scope0: KClass<AppScope> =
    AppScope::class
