/*
 * Hands ShelfModule to Anvil for inclusion in the merged AppScope component.
 */
package anvil.hint.merge.com.evdarex.pro

import com.evdarex.pro.ShelfModule
import com.evdarex.pro.di.AppScope
import kotlin.reflect.KClass

public val com_evdarex_pro_ShelfModule_reference: KClass<ShelfModule> = ShelfModule::class

public val com_evdarex_pro_ShelfModule_scope0: KClass<AppScope> = AppScope::class
