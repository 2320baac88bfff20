/*
 * Exposes RequestReviewModule and AppScope as two KClass constants, which name-matching code can
 * pair through their shared prefix.
 */
package anvil.hint.merge.com.evdarex.pro.app.requestreview

import com.evdarex.pro.app.requestreview.RequestReviewModule
import com.evdarex.pro.di.AppScope
import kotlin.reflect.KClass

/**
 * Names the module class as the hint's target.
 */
public val com_evdarex_pro_app_requestreview_RequestReviewModule_reference: KClass<RequestReviewModule> =
    RequestReviewModule::class

/**
 * Gives the scope for the module above; its suffix is _scope0.
 */
public val com_evdarex_pro_app_requestreview_RequestReviewModule_scope0: KClass<AppScope> =
    AppScope::class
