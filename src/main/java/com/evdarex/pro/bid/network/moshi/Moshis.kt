package com.evdarex.pro.bid.network.moshi

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

/**
 * Factories added earlier take precedence, so SerializeNull is consulted before CostAdapter, and
 * the Kotlin classes are read last through kotlin-reflect.
 */
fun Moshi.Builder.buildForBidTypes()
    = add(SerializeNull.FACTORY).add(CostAdapter()).add(KotlinJsonAdapterFactory()).build()
