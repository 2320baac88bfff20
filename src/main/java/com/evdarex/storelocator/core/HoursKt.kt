/*
 * Finds a day's hours, builds a display summary, and works out open status at a given local time
 * or now in a zone.
 */
@file:JvmName("HoursKt")

package com.evdarex.storelocator.core

import java.time.DayOfWeek

import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.plus

fun List<Hours>.day(dayOfWeek: DayOfWeek): Hours? {
    return firstOrNull() { it.dayOfWeek == dayOfWeek }
}

/**
 * Only adjacent entries merge; Mon 9-5, Tue 9-5, Wed blank gives (MONDAY-TUESDAY, 9-5) and
 * (WEDNESDAY, closed).
 */
fun List<Hours>.summary(
    dayLabel: (DayOfWeek) -> String = { it.name },
    defaultValue: String = "closed"
): List<StringPair> {
    val res = mutableListOf<StringPair>()
    for (h in this) {
        var label = dayLabel(h.dayOfWeek)
        val interval = h.openInterval ?: defaultValue
        res.lastOrNull()?.let { last ->
            val (lastLabel, lastInterval) = last
            if (interval == lastInterval) {
                // Merge consecutive days sharing the same interval into one range
                res.removeAt(res.lastIndex)
                // Keeps the previous range's start, so a third match turns MONDAY-TUESDAY into
                // MONDAY-WEDNESDAY.
                label = "${lastLabel.split("-").first()}-$label"
            }
        }
        res += StringPair(label, interval)
    }
    return res
}

fun List<Hours>.status(
    time: LocalDateTime,
): HoursStatus {
    val day = day(time.dayOfWeek)
    // No entry for that weekday gives UNKNOWN.
    return day?.status(time) ?: HoursStatus.UNKNOWN
}

fun Hours.status(
    time: LocalDateTime,
): HoursStatus {
    return try {
        val openTime = time.useTime(openTime)
        val closeTime = time.useTime(closeTime).let {
            // A close time earlier than the open time (e.g. midnight) falls on the next day.
            if (it < openTime) LocalDateTime(it.date.plus(1, DateTimeUnit.DAY), it.time) else it
        }
        when {
            // The comparisons are strict, so a time exactly at opening or closing counts as
            // IS_OPEN.
            openTime > time -> HoursStatus.WILL_OPEN
            closeTime < time -> HoursStatus.HAS_CLOSED
            else -> HoursStatus.IS_OPEN
        }
    } catch(e: Exception) {
        // Any failure while building the times gives UNKNOWN instead of throwing.
        HoursStatus.UNKNOWN
    }
}

fun List<Hours>.status(zoneId: String): HoursStatus = status(nowLocal(zoneId))
fun Hours.status(zoneId: String): HoursStatus = status(nowLocal(zoneId))
