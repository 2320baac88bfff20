/*
 * Tests whether a configured number of days has passed since a date by comparing elapsed seconds
 * with the day count in seconds; the default -1 marks value as unset for requiredValuesMissing.
 */
package com.calbeno.xm.sdk.common.rulesEngine.model.steps

import com.google.gson.annotations.SerializedName
import java.util.Date
import java.util.concurrent.TimeUnit

open class DaysElapsedStep : BaseStep() {
    @SerializedName("value") var value: Int = -1

    private fun getSecondsIntervalBetweenDates(earlier: Date?, later: Date): Long {
        earlier?.let {
            return TimeUnit.SECONDS.convert(
                later.time - earlier.time,
                TimeUnit.MILLISECONDS
            )
        }
        return -1
    }

    private fun logWarnings() {
        logWarningIfNull(value, "value")
    }

    fun checkDaysElapsedSince(date: Date?): Boolean {
        val secondsInLastLaunchedDate = getSecondsIntervalBetweenDates(date, Date())
        // With value 3 the threshold is 259200 seconds; a null date gives -1, which fails any
        // non-negative threshold.
        return secondsInLastLaunchedDate >= TimeUnit.SECONDS.convert(
            value.toLong(),
            TimeUnit.DAYS
        )
    }

    override fun requiredValuesMissing(): Boolean {
        val result = (value == -1)
        if (result) {
            logWarnings()
        }
        return result
    }

}
