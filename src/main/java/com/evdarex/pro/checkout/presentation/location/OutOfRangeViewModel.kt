/*
 * Logs an analytics event when the out-of-range dialog is shown, passing the event's tag and
 * parameters to the injected analytics sink.
 */
package com.evdarex.pro.checkout.presentation.location

import androidx.lifecycle.ViewModel
import com.evdarex.base.ui.UiAnalytics
import com.evdarex.baseOrder.view.delivery.FulfillmentOptionsAnalytics
import com.evdarex.pro.di.AppScope
import com.evdarex.pro.di.ContributesEntryPoint
import javax.inject.Inject

/**
 * Contributed to the app scope as an entry point, so code that is not itself injected can fetch
 * it.
 */
@ContributesEntryPoint(clazz = AppScope::class)
class OutOfRangeViewModel @Inject constructor(
    private val uiAnalytics: UiAnalytics
) : ViewModel() {

    fun logOutOfRangeDialogDisplayed() {
        logEvent(FulfillmentOptionsAnalytics.AnalyticsEvent.OutOfRangeDialogDisplayed)
    }

    private fun logEvent(analyticsEvent: FulfillmentOptionsAnalytics.AnalyticsEvent) {
        uiAnalytics.logEvent(eventTag = analyticsEvent.eventTag, params = analyticsEvent.params)
    }
}
