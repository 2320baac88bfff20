/*
 * Contributes AppModule to AppScope through a reference property and its single scope property.
 */
package anvil.hint.merge.com.evdarex.pro.di

import com.evdarex.pro.di.AppModule
import com.evdarex.pro.di.AppScope
import kotlin.reflect.KClass

val com_evdarex_pro_di_AppModule_reference: KClass<AppModule> = AppModule::class

val com_evdarex_pro_di_AppModule_scope0: KClass<AppScope> = AppScope::class
