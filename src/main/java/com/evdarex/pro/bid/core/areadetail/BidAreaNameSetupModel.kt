/*
 * Carries the ids and flow flags that the area name presenter copies in getDetails.
 */
package com.evdarex.pro.bid.core.areadetail

data class BidAreaNameSetupModel(
    val bidId: String,
    val areaId: String,
    val isExterior: Boolean = false,
    val isNewAreaFlow: Boolean = false,
    val isDuplicateAreaFlow: Boolean = false
) : BidAreaNameContract.Model
