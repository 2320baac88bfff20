/*
 * Holds one pricing card's id, display texts and image resource.
 */
package com.evdarex.pro.bid.core.biddetail.type

data class PricingMethodModel(
    val id: Int,
    val title: String,
    val example: String,
    val detail: String,
    val imgResId: Int): BidTypeContract.Model
