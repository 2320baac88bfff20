/*
 * Contributes ServiceComponent to AppScope, using the same reference-and-scope property pair as
 * the module hints.
 */
package anvil.hint.merge.com.evdarex.pro.di

import com.evdarex.pro.di.AppScope
import com.evdarex.pro.di.ServiceComponent
import kotlin.reflect.KClass

val com_evdarex_pro_di_ServiceComponent_reference: KClass<ServiceComponent> = ServiceComponent::class

val com_evdarex_pro_di_ServiceComponent_scope0: KClass<AppScope> = AppScope::class
