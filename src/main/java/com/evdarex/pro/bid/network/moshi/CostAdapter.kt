/*
 * Turns a Cost lacking costUnitKey or costUnit into null before serialization.
 */
package com.evdarex.pro.bid.network.moshi

import com.evdarex.pro.bid.core.areadetail.Cost
import com.squareup.moshi.ToJson

class CostAdapter {

    @ToJson
    fun toJson(cost: Cost): Cost? =
        if (cost.costUnitKey == null || cost.costUnit == null) null else cost

}
