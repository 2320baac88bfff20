/*
 * Points Anvil at RepositoryModule and places it in AppScope through two top-level properties.
 */
package anvil.hint.merge.com.evdarex.pro.di

import com.evdarex.pro.di.AppScope
import com.evdarex.pro.di.RepositoryModule
import kotlin.reflect.KClass

val com_evdarex_pro_di_RepositoryModule_reference: KClass<RepositoryModule> = RepositoryModule::class

val com_evdarex_pro_di_RepositoryModule_scope0: KClass<AppScope> = AppScope::class
