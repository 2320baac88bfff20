/*
 * Data sheet kinds, each paired with its lowercase type string.
 */
package com.evdarex.baseOrder.domain

enum class DataSheetType(val type: String) {
    GHS("ghs"),
    PDS("pds"),
    EDS("eds")
}
