/*
 * Turns a day of the week into its display text through the label extension.
 */
package com.evdarex.storelocator.compose

import com.evdarex.storelocator.core.label
import java.time.DayOfWeek

object StoreHoursLabelAction : (DayOfWeek) -> String {
    override fun invoke(day: DayOfWeek): String = day.label()
}
