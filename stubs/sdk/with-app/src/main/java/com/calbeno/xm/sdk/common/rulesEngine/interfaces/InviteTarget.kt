// A stand-in for the survey SDK's InviteTarget (not served here): lets the app's code run; it does no surveys or survey reporting.
package com.calbeno.xm.sdk.common.rulesEngine.interfaces

import com.calbeno.xm.sdk.common.configuration.MeasureConfigurationInternal
import com.calbeno.xm.sdk.common.configuration.SignificantEvent
import java.util.Date

/** What a story step can do with the story it belongs to: read its figures and present its invite. */
interface InviteTarget {
    val firstLaunchDate: Date
    val lastLaunchDate: Date
    val launchCount: Int
    val pageViews: Int
    val shownInvites: HashMap<String, Date>
    val significantEvents: MutableMap<String, SignificantEvent>
    val survey: MeasureConfigurationInternal?

    fun showInvite()

    fun setInviteType(notificationTypeStr: String, measureConfigurationInternal: MeasureConfigurationInternal)

    fun isInviteActive(): Boolean

    fun hasPresentedInvite(): Boolean = isInviteActive()

    fun presentInvite(notificationTypeStr: String, measureConfigurationInternal: MeasureConfigurationInternal) {
        setInviteType(notificationTypeStr, measureConfigurationInternal)
        showInvite()
    }

    fun complete() {
    }
}
