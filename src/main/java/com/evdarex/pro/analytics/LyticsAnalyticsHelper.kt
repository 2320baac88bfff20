/*
 * Sends analytics to the Lytics SDK, with track events going through Lytics.track and identity
 * events through Lytics.identify, and can also enable IDFA collection. Both event kinds pass their
 * maps through filterNotNullValues before sending. logScreenView routes through logTrackEvent, and
 * the companion holds attribute keys for callers. The class is exposed in AppScope through its
 * entry point component and factory.
 */
package com.evdarex.pro.analytics

import com.lytics.android.Lytics
import com.lytics.android.events.LyticsEvent
import com.lytics.android.events.LyticsIdentityEvent
import com.evdarex.pro.di.AppScope
import com.evdarex.pro.di.ContributesEntryPoint
import com.evdarex.legacy.product.entity.product.filterNotNullValues
import javax.inject.Inject

@ContributesEntryPoint(clazz = AppScope::class)
class LyticsAnalyticsHelper @Inject constructor() {

    /**
     * Maps screen names as received to the page name sent in the Page Open event, and keys must
     * match exactly.
     */
    private val screenViewsToIntercept = mapOf(
        "Tools - Color Toolkit" to "Color Toolkit",
        "Tools - Alerts" to "My Promotions",
        "Tools - Paint Calculator" to "Calculator",
        "Store Locator" to "Store Locator"
    )

    /**
     * With null params, attributes stays null rather than becoming a map.
     */
    fun logTrackEvent(eventName: String, params: Map<String, Any?>? = null) {
        Lytics.track(
            LyticsEvent(
                eventName = eventName,
                attributes = params?.filterNotNullValues()
            )
        )
    }

    /**
     * identifiers and attributes are filtered independently, so either can be null while the other
     * is sent.
     */
    fun logIdentityEvent(
        eventName: String = "",
        identifiers: Map<String, Any?>? = null,
        attributes: Map<String, Any?>? = null
    ) {

        Lytics.identify(
            LyticsIdentityEvent(
                eventName = eventName,
                identifiers = identifiers?.filterNotNullValues(),
                attributes = attributes?.filterNotNullValues()
            )
        )
    }

    // Enables IDFA collection in Lytics
    fun enableIDFA() {
        Lytics.enableIDFA()
    }

    // Logs a page open event for intercepted screen views
    fun logScreenView(screenName: String) {
        // Only screens listed in screenViewsToIntercept are tracked
        if (screenViewsToIntercept.containsKey(screenName)) {
            // For example, "Tools - Alerts" is logged as Page Open with app_page_name "My
            // Promotions".
            logTrackEvent(
                PAGE_OPEN,
                mapOf(APP_PAGE_NAME to screenViewsToIntercept[screenName])
            )
        }
    }

    companion object {
        const val PAGE_OPEN = "Page Open"
        const val APP_PAGE_NAME = "app_page_name"
        const val APP_PRODUCT_ID = "app_product_id"
        const val APP_PRODUCT_NAME = "app_product_name"
        const val APP_CATEGORY_NAME = "app_category_name"
    }
}
