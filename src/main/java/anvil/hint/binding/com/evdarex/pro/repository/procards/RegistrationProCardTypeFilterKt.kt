/*
 * Exposes RegistrationProCardTypeFilter and AppScope as top-level KClass values in the
 * anvil.hint.binding package, where Anvil looks up contributed bindings.
 */
package anvil.hint.binding.com.evdarex.pro.repository.procards

import com.evdarex.pro.di.AppScope
import com.evdarex.pro.repository.procards.RegistrationProCardTypeFilter
import kotlin.reflect.KClass

public val com_evdarex_pro_repository_procards_RegistrationProCardTypeFilter_reference: KClass<RegistrationProCardTypeFilter> = RegistrationProCardTypeFilter::class

/**
 * The scope0 value is the only scope recorded for this binding, so it is merged into AppScope
 * alone.
 */
public val com_evdarex_pro_repository_procards_RegistrationProCardTypeFilter_scope0: KClass<AppScope> = AppScope::class
