// A stand-in for the survey SDK's CriteriaDataSource (not served here): lets the app's code run; it does no surveys or survey reporting.
package com.calbeno.xm.sdk.common.rulesEngine.interfaces

import com.calbeno.xm.sdk.common.configuration.MeasureConfigurationInternal
import com.calbeno.xm.sdk.common.configuration.SignificantEvent
import java.util.Date

/** The usage figures the survey criteria are checked against. */
interface CriteriaDataSource {
    val firstLaunchDate: Date
    val lastLaunchDate: Date
    val launchCount: Int
    val pageViews: Int
    val shownInvites: HashMap<String, Date>
    val significantEvents: MutableMap<String, SignificantEvent>

    fun logInviteShown(measureConfiguration: MeasureConfigurationInternal, date: Date)
}
