/*
 * Moshi reads a range-check reply into this class and maps the JSON key isAddressWithInRadius onto
 * isAddressWithinRadius. toRangeCheckResult then copies the data into the domain type.
 */
package com.evdarex.pro.checkout.network.model

import com.evdarex.pro.checkout.domain.RangeCheckResult
import com.squareup.moshi.Json

data class RangeCheckResponse(
    @Json(name = "isAddressWithInRadius")
    val isAddressWithinRadius: String,
    val result: String,
    val cdmClient: String,
    val sendDateTime: String,
    val sendID: String,
    val distance: String,
    val deliveryService: String,
) {
    /**
     * Copies all seven fields one to one, so each value stays the raw string taken from the
     * response.
     */
    fun toRangeCheckResult(): RangeCheckResult {
        return RangeCheckResult(
            isAddressWithinRadius = this.isAddressWithinRadius,
            result = this.result,
            cdmClient = this.cdmClient,
            sendDateTime = this.sendDateTime,
            sendID = this.sendID,
            distance = this.distance,
            deliveryService = this.deliveryService,
        )
    }
}
