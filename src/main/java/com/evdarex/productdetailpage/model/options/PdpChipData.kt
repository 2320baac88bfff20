/*
 * Chip payload wrapping the selection params that getParamsForSelected collects.
 */
package com.evdarex.productdetailpage.model.options

data class PdpChipData(
    val params: OptionSelectionParams,
)
