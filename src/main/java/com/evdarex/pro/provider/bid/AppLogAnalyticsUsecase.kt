/*
 * Sends analytics calls from several feature modules to the one shared Analytics instance, turning
 * Android string resource ids into the event names and parameter strings it logs. The class
 * implements each feature's analytics interface, so every module logs through the same backend.
 * Anvil binds it into the app scope as UiAnalytics. Ids are resolved with the Application's
 * getString.
 */
package com.evdarex.pro.provider.bid

import android.app.Application
import android.os.Bundle

import com.evdarex.base.ui.UiAnalytics
import com.evdarex.enhancedorderhistory.analytics.RecentOrdersAnalyticsUsecase
import com.evdarex.pro.analytics.Analytics
import com.evdarex.pro.analytics.LogAnalyticsUseCase
import com.evdarex.pro.bid.core.AnalyticsUsecase
import com.evdarex.pro.checkout.domain.CheckoutAnalyticsUsecase
import com.evdarex.pro.di.AppScope
import com.evdarex.productcategories.domain.analytics.CategoriesAnalyticsUsecase
import com.squareup.anvil.annotations.ContributesBinding

import javax.inject.Inject

@ContributesBinding(scope = AppScope::class, boundType = UiAnalytics::class)
class AppLogAnalyticsUsecase @Inject constructor(private val analytics: Analytics, private val app: Application) :
    AnalyticsUsecase, CategoriesAnalyticsUsecase, LogAnalyticsUseCase, CheckoutAnalyticsUsecase, RecentOrdersAnalyticsUsecase, UiAnalytics {
    override fun logEvent(eventResId: Int, params: Map<Int, String>) {
        // Only the keys are resource ids, resolved by the getString lambda; the values are already
        // strings.
        analytics.logEvent(app.getString(eventResId), mapKeysToStrings(params) { app.getString(it) })
    }

    override fun logEventResource(eventResId: Int, params: Map<Int, Int>) {
        // Both the keys and the values are resource ids here, so both go through getString.
        analytics.logEvent(app.getString(eventResId), mapKeysAndValuesToStrings(params) { app.getString(it) })
    }

    override fun logEvent(eventResId: Int, bundle: Bundle) {
        return analytics.logEvent(app.getString(eventResId), bundle)
    }

    /**
     * String tags and params bypass resource lookup and go straight to logEventWith.
     */
    override fun logEvent(eventTag: String, params: Map<String, Any>) {
        analytics.logEventWith(eventTag, params)
    }

    override fun logException(exception: Throwable) {
        analytics.logException(exception)
    }
}
