/*
 * Pairs ApplicationComponentAnvilModule with AppScope as two public KClass values under the merge
 * hint package.
 */
package anvil.hint.merge.anvil.module.com.evdarex.pro.di

import anvil.module.com.evdarex.pro.di.ApplicationComponentAnvilModule
import com.evdarex.pro.di.AppScope
import kotlin.reflect.KClass

/**
 * The property prefix is the type's full name with dots as underscores, so
 * anvil.module.com.evdarex.pro.di.ApplicationComponentAnvilModule becomes
 * anvil_module_com_evdarex_pro_di_ApplicationComponentAnvilModule.
 */
public val anvil_module_com_evdarex_pro_di_ApplicationComponentAnvilModule_reference: KClass<ApplicationComponentAnvilModule> = ApplicationComponentAnvilModule::class
public val anvil_module_com_evdarex_pro_di_ApplicationComponentAnvilModule_scope0: KClass<AppScope> = AppScope::class
