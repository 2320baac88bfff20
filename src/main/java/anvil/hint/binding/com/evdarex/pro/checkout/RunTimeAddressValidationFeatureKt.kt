/*
 * Marks RunTimeAddressValidationFeature as a binding hint for AppScope, with the property names
 * spelling out the full class path.
 */
package anvil.hint.binding.com.evdarex.pro.checkout

import com.evdarex.pro.checkout.RunTimeAddressValidationFeature
import com.evdarex.pro.di.AppScope
import kotlin.reflect.KClass

val com_evdarex_pro_checkout_RunTimeAddressValidationFeature_reference: KClass<RunTimeAddressValidationFeature> = RunTimeAddressValidationFeature::class

/**
 * The 0 suffix numbers this as the first listed scope.
 */
val com_evdarex_pro_checkout_RunTimeAddressValidationFeature_scope0: KClass<AppScope> = AppScope::class
