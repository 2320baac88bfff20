package com.evdarex.pro.bid.network.moshi

import com.squareup.moshi.Moshi

/**
 * Factories added earlier take precedence, so SerializeNull is consulted before CostAdapter.
 */
fun Moshi.Builder.buildForBidTypes()
    = add(SerializeNull.FACTORY).add(CostAdapter()).build()
