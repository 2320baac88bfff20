/*
 * Anvil binding hint that names AppUserStoreChecker and the AppScope it is contributed to, as two
 * public KClass values.
 */
package anvil.hint.binding.com.evdarex.pro.provider.registration

import com.evdarex.pro.di.AppScope
import com.evdarex.pro.provider.registration.AppUserStoreChecker
import kotlin.reflect.KClass

public val com_evdarex_pro_provider_registration_AppUserStoreChecker_reference:
    KClass<AppUserStoreChecker> = AppUserStoreChecker::class

public val com_evdarex_pro_provider_registration_AppUserStoreChecker_scope0: KClass<AppScope> =
    AppScope::class
