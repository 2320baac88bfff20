/*
 * Records RemoteConfigLegacyHelper as a binding contributed to AppScope, as a pair of KClass
 * values that Anvil picks up from this hint package.
 */
package anvil.hint.binding.com.evdarex.pro.util

import com.evdarex.pro.di.AppScope
import com.evdarex.pro.util.RemoteConfigLegacyHelper
import kotlin.reflect.KClass

public val com_evdarex_pro_util_RemoteConfigLegacyHelper_reference: KClass<RemoteConfigLegacyHelper> = RemoteConfigLegacyHelper::class

public val com_evdarex_pro_util_RemoteConfigLegacyHelper_scope0: KClass<AppScope> = AppScope::class
