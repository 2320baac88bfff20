/*
 * Declares the hint pair for CalbenoSurveyFeatureFlagEnabler: the reference value names the class
 * contributed as a binding, and the scope0 value names AppScope.
 */
package anvil.hint.binding.com.evdarex.pro.util.flagEnablers

import com.evdarex.pro.di.AppScope
import com.evdarex.pro.util.flagEnablers.CalbenoSurveyFeatureFlagEnabler
import kotlin.reflect.KClass

public val com_evdarex_pro_util_flagEnablers_CalbenoSurveyFeatureFlagEnabler_reference:
    KClass<CalbenoSurveyFeatureFlagEnabler> = CalbenoSurveyFeatureFlagEnabler::class

public val com_evdarex_pro_util_flagEnablers_CalbenoSurveyFeatureFlagEnabler_scope0: KClass<AppScope>
    = AppScope::class
