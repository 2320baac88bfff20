/*
 * Records RunTimeSpanishSpeakingStoreFlag and AppScope as a pair of top-level KClass values in
 * this binding hint package.
 */
package anvil.hint.binding.com.evdarex.featureFlags.featureflags

import com.evdarex.featureFlags.featureflags.RunTimeSpanishSpeakingStoreFlag
import com.evdarex.pro.di.AppScope
import kotlin.reflect.KClass

val com_evdarex_featureFlags_featureflags_RunTimeSpanishSpeakingStoreFlag_reference: KClass<RunTimeSpanishSpeakingStoreFlag> =
    RunTimeSpanishSpeakingStoreFlag::class

/**
 * The scope links to the reference by the common prefix, and the 0 suffix numbers it.
 */
val com_evdarex_featureFlags_featureflags_RunTimeSpanishSpeakingStoreFlag_scope0: KClass<AppScope> = AppScope::class
