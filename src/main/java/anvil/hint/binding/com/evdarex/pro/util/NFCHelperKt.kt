/*
 * Follows the same hint pattern for NFCHelper: the reference value names the bound class, and
 * scope0 ties it to AppScope.
 */
package anvil.hint.binding.com.evdarex.pro.util

import com.evdarex.pro.di.AppScope
import com.evdarex.pro.util.NFCHelper
import kotlin.reflect.KClass

public val com_evdarex_pro_util_NFCHelper_reference: KClass<NFCHelper> = NFCHelper::class

public val com_evdarex_pro_util_NFCHelper_scope0: KClass<AppScope> = AppScope::class
