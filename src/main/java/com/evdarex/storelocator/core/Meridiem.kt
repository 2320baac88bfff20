/*
 * Morning or afternoon half of a 12-hour clock time.
 */
package com.evdarex.storelocator.core

enum class Meridiem {
    AM, PM
}
