/*
 * Request body for a new bid: name, pricing method, creator, pro account and contact details.
 */
package com.evdarex.pro.bid.network.bids

data class CreateBidRequestBody(
    val name: String,
    val pricingMethodId: Int,
    val createdBy: String,
    val proUserId: String,
    val proAccountId: String,
    val bidProEmail: String,
    val bidProPhoneNumber: String,
    val bidBusinessName: String
)
