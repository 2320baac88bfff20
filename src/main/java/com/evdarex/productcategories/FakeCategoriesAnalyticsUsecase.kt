/*
 * No-op analytics: all three logEvent overloads discard their arguments, so category screens can
 * log events without any analytics backend.
 */
package com.evdarex.productcategories

import android.os.Bundle
import com.evdarex.productcategories.domain.analytics.CategoriesAnalyticsUsecase
import javax.inject.Inject

class FakeCategoriesAnalyticsUsecase @Inject constructor()
    : CategoriesAnalyticsUsecase {

    override fun logEvent(eventResId: Int, bundle: Bundle) {}

    override fun logEvent(eventResId: Int, params: Map<Int, String>) {}

    override fun logEvent(eventTag: String, params: Map<String, Any>) {}

}
