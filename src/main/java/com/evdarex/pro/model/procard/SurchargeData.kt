/*
 * Holds surcharge copy, which must be assigned before any read, and a display flag that defaults
 * to true.
 */
package com.evdarex.pro.model.procard

class SurchargeData {
    lateinit var copy: String
    var showText: Boolean = true
}
