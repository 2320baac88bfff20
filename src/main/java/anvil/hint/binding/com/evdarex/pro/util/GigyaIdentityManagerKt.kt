/*
 * Pairs GigyaIdentityManager with AppScope through two KClass values, which Anvil reads from this
 * hint package when it merges bindings into AppScope components.
 */
package anvil.hint.binding.com.evdarex.pro.util

import com.evdarex.pro.di.AppScope
import com.evdarex.pro.util.GigyaIdentityManager
import kotlin.reflect.KClass

public val com_evdarex_pro_util_GigyaIdentityManager_reference: KClass<GigyaIdentityManager> = GigyaIdentityManager::class

public val com_evdarex_pro_util_GigyaIdentityManager_scope0: KClass<AppScope> = AppScope::class
