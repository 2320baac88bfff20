package com.calbeno.xm.sdk.rulesEngine.story

import java.util.Date

/** Extension that returns whether a given repeat interval has elapsed from this Date. */
internal fun Date.hasRepeatIntervalElapsed(timeInterval: Long): Boolean {
    val nowTime = Date().time
    // True once now reaches completion time plus the interval. An interval of 0 is due
    // immediately.
    return nowTime >= (this.time + timeInterval)
}

/**
 * A time inteval long enough in the future that it extent past any test.
 * Considering ~2.9 million years in units of milliseconds.
 */
internal val Long.Companion.FAR_FUTURE: Long
    get() {
        // Kept far below Long.MAX_VALUE so adding a Date's time cannot overflow.
        return 92233720368547758L
    }
