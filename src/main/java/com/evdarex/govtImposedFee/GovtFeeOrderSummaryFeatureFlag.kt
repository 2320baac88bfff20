package com.evdarex.govtImposedFee

//interface for govtimposedfee order summary flag to manage remote config based flags

interface GovtFeeOrderSummaryFeatureFlag {
    /**
     * Bound in AppScope to GovFeeOrderSummaryFeatureFlag, read from
     * is_paint_fee_enabled_for_order_summary.
     */
    fun isEnabled(): Boolean
}
