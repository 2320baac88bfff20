/*
 * Names ServiceModule and its single target scope, AppScope, as properties that Anvil collects
 * when merging.
 */
package anvil.hint.merge.com.evdarex.pro.di

import com.evdarex.pro.di.AppScope
import com.evdarex.pro.di.ServiceModule
import kotlin.reflect.KClass

val com_evdarex_pro_di_ServiceModule_reference: KClass<ServiceModule> = ServiceModule::class

val com_evdarex_pro_di_ServiceModule_scope0: KClass<AppScope> = AppScope::class
