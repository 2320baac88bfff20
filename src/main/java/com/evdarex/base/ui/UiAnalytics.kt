/*
 * Declares event logging by string tag or resource id, plus exception logging, exposed as an
 * AppScope entry point.
 */
package com.evdarex.base.ui

import com.evdarex.pro.di.AppScope
import com.evdarex.pro.di.ContributesEntryPoint

@ContributesEntryPoint(clazz = AppScope::class)
interface UiAnalytics {
    fun logEvent(eventTag: String, params: Map<String, Any> = emptyMap())
    fun logEvent(eventResId: Int, params: Map<Int, String>)
    fun logEventResource(eventResId: Int, params: Map<Int, Int>)
    fun logException(exception: Throwable)
}
