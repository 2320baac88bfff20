/*
 * Picks which side of today CalendarPickerDialog lets the user choose dates from.
 */
package com.evdarex.pro.registration

enum class CalendarMode {
    PAST, FUTURE
}
