/*
 * Holds ProHistoryAggregatorWrapperImp and AppScope as top-level KClass values, which are found by
 * their place in this package.
 */
package anvil.hint.binding.com.evdarex.enhancedorderhistory.repository

import com.evdarex.enhancedorderhistory.repository.ProHistoryAggregatorWrapperImp
import com.evdarex.pro.di.AppScope
import kotlin.reflect.KClass

val com_evdarex_enhancedorderhistory_repository_ProHistoryAggregatorWrapperImp_reference: KClass<ProHistoryAggregatorWrapperImp> = ProHistoryAggregatorWrapperImp::class

/**
 * The scope is tied to the reference above only by the shared name prefix, so both names must keep
 * it.
 */
val com_evdarex_enhancedorderhistory_repository_ProHistoryAggregatorWrapperImp_scope0: KClass<AppScope> = AppScope::class
