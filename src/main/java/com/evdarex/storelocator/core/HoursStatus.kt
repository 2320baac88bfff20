/*
 * Where a store stands relative to its hours at a time.
 */
package com.evdarex.storelocator.core

enum class HoursStatus {
    IS_OPEN, WILL_OPEN, HAS_CLOSED, UNKNOWN
}
