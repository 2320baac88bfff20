/*
 * Builds upcoming-day lists and the default pickup pair, ASAP with tomorrow.
 */
package com.evdarex.baseOrder.model

import com.evdarex.baseOrder.domain.PickUpDateType
import java.time.LocalDate

fun LocalDate.toDayList(numDays: Int = 7): List<LocalDate> {
    val list = mutableListOf<LocalDate>()
    repeat(numDays){
        // The it + 1 offset skips today: numDays 3 from the 1st yields the 2nd to the 4th.
        val date = this.plusDays((it + 1).toLong())
        list.add(date)
    }
    return list
}

@Suppress("kotlin:S6618")
fun defaultDatePair() = PickUpDateType.ASAP to LocalDate.now().plusDays(1)
