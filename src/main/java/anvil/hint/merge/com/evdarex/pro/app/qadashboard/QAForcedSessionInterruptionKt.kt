/*
 * Publishes QAForcedSessionInterruption together with AppScope as a pair of KClass constants,
 * linked by the identical prefix in their property names.
 */
package anvil.hint.merge.com.evdarex.pro.app.qadashboard

import com.evdarex.pro.app.qadashboard.QAForcedSessionInterruption
import com.evdarex.pro.di.AppScope
import kotlin.reflect.KClass

/**
 * Refers to the class object only, so nothing is built here.
 */
public val com_evdarex_pro_app_qadashboard_QAForcedSessionInterruption_reference: KClass<QAForcedSessionInterruption> =
    QAForcedSessionInterruption::class

/**
 * Ties the reference above to AppScope.
 */
public val com_evdarex_pro_app_qadashboard_QAForcedSessionInterruption_scope0: KClass<AppScope> =
    AppScope::class
