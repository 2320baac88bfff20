/*
 * Holds the identifiers and timestamps returned when a bid is created.
 */
package com.evdarex.pro.bid.network.bids

data class CreateBidResponseBody(
  val bidId: String,
  val bidNumber: String,
  val createDate: String,
  val lastModified: String,
)
