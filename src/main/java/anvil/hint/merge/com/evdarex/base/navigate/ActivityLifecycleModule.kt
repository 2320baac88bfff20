/*
 * Records ActivityLifecycleModule with AppScope as two public KClass values under the merge hint
 * package.
 */
package anvil.hint.merge.com.evdarex.base.navigate

import com.evdarex.base.navigate.ActivityLifecycleModule
import com.evdarex.pro.di.AppScope
import kotlin.reflect.KClass

public val com_evdarex_base_navigate_ActivityLifecycleModule_reference: KClass<ActivityLifecycleModule> = ActivityLifecycleModule::class
/**
 * Both properties share one prefix and differ only in their _reference and _scope0 suffixes.
 */
public val com_evdarex_base_navigate_ActivityLifecycleModule_scope0: KClass<AppScope> = AppScope::class
