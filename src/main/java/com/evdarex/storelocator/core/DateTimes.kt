/*
 * Places a 12-hour time string onto a local date, and resolves local date-times for a time-zone
 * ID. useTime splits the text into hour, optional minutes and AM/PM, converts the hour through
 * to24Hour, and reparses an ISO-style string. Any failure along the way becomes
 * ParseTimeException. nowLocal passes the current instant to localDateTime.
 */
package com.evdarex.storelocator.core

import kotlinx.datetime.Clock
import kotlinx.datetime.IllegalTimeZoneException
import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime

internal const val TWELVE = 12

// Applies a 12-hour time such as "9:30 PM" (minutes optional) to this date.
fun LocalDateTime.useTime(time: String): LocalDateTime {
    return try {
        val datestr = date.toString()
        val (h, ap) = time.split(" ")
        val (hr, min) = h.split(":").let {
            Pair(
                it[0],
                it.getOrNull(1) ?: "00"
            )
        }
        // Example: "9:30 pm" gives 21 and "12 AM" gives "00" with minutes "00"; an hour outside
        // 1..12 becomes null, and its text fails the parse below.
        val hourInt = to24Hour(hr.toInt(), Meridiem.valueOf(ap.uppercase())).toString().padStart(2, '0')
        "${datestr}T${hourInt}:${min}".toLocalDateTime()
    } catch (e: Exception) {
        throw ParseTimeException("'$time' could not be parsed")
    }
}

private fun to24Hour(hour: Int, amPm: Meridiem): Int? {
    if (hour < 1 || hour > TWELVE) {
        return null
    }

    return when {
        amPm == Meridiem.AM && hour == TWELVE -> 0
        amPm == Meridiem.PM && hour != TWELVE -> hour + TWELVE
        else -> hour
    }
}

fun nowLocal(timeZoneId: String): LocalDateTime {
    return localDateTime(timeZoneId, Clock.System.now())
}

fun localDateTime(timeZoneId: String, instant: Instant): LocalDateTime {
    val timeZone = try {
        TimeZone.of(timeZoneId)
    } catch (_: IllegalTimeZoneException) {
        // An unknown zone ID falls back to the system zone instead of failing.
        TimeZone.currentSystemDefault()
    }
    return instant.toLocalDateTime(timeZone)
}
