/*
 * Hints PresenterModule into AppScope; only scope0 is declared, so the module reaches that one
 * scope.
 */
package anvil.hint.merge.com.evdarex.pro.di

import com.evdarex.pro.di.AppScope
import com.evdarex.pro.di.PresenterModule
import kotlin.reflect.KClass

val com_evdarex_pro_di_PresenterModule_reference: KClass<PresenterModule> = PresenterModule::class

val com_evdarex_pro_di_PresenterModule_scope0: KClass<AppScope> = AppScope::class
