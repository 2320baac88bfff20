package com.evdarex.govtImposedFee

//govtimposedfee featureflag to check if the featureflag is enabled or not
interface GovtImposedFeeFeatureFlag {
    /**
     * Bound in AppScope to RunTimeGovtImposedFeeFeatureFlag, read from is_paint_fee_enabled.
     */
    fun isEnabled(): Boolean
}
