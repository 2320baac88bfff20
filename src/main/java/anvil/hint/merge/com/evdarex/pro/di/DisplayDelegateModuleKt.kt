/*
 * Lists DisplayDelegateModule as contributed to AppScope; Anvil reads both properties when it
 * merges modules into that scope.
 */
package anvil.hint.merge.com.evdarex.pro.di

import com.evdarex.pro.di.AppScope
import com.evdarex.pro.di.DisplayDelegateModule
import kotlin.reflect.KClass

val com_evdarex_pro_di_DisplayDelegateModule_reference: KClass<DisplayDelegateModule> =
    DisplayDelegateModule::class

val com_evdarex_pro_di_DisplayDelegateModule_scope0: KClass<AppScope> = AppScope::class
