/*
 * Publishes RunTimeCustomMessageCenterFlag and AppScope as two top-level KClass values that are
 * read by their package and name.
 */
package anvil.hint.binding.com.evdarex.featureFlags.featureflags

import com.evdarex.featureFlags.featureflags.RunTimeCustomMessageCenterFlag
import com.evdarex.pro.di.AppScope
import kotlin.reflect.KClass

val com_evdarex_featureFlags_featureflags_RunTimeCustomMessageCenterFlag_reference: KClass<RunTimeCustomMessageCenterFlag> =
    RunTimeCustomMessageCenterFlag::class

/**
 * This value matches the reference above through the identical prefix before _reference and
 * _scope0.
 */
val com_evdarex_featureFlags_featureflags_RunTimeCustomMessageCenterFlag_scope0: KClass<AppScope> = AppScope::class
