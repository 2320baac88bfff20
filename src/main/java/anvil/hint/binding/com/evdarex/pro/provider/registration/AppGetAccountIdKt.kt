/*
 * Binding hint for AppGetAccountId, made of a KClass reference to the class and one scope entry,
 * AppScope.
 */
package anvil.hint.binding.com.evdarex.pro.provider.registration

import com.evdarex.pro.di.AppScope
import com.evdarex.pro.provider.registration.AppGetAccountId
import kotlin.reflect.KClass

public val com_evdarex_pro_provider_registration_AppGetAccountId_reference: KClass<AppGetAccountId> =
    AppGetAccountId::class

/**
 * The sole scope entry, at index zero.
 */
public val com_evdarex_pro_provider_registration_AppGetAccountId_scope0: KClass<AppScope> =
    AppScope::class
