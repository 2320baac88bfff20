/*
 * Records EnvironmentModule's contribution to AppScope as a reference property plus one numbered
 * scope property.
 */
package anvil.hint.merge.com.evdarex.pro.di

import com.evdarex.pro.di.AppScope
import com.evdarex.pro.di.EnvironmentModule
import kotlin.reflect.KClass

val com_evdarex_pro_di_EnvironmentModule_reference: KClass<EnvironmentModule> = EnvironmentModule::class

val com_evdarex_pro_di_EnvironmentModule_scope0: KClass<AppScope> = AppScope::class
