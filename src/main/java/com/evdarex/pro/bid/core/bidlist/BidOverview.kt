/*
 * Raw bid summary; every field except bidId may be null.
 */
package com.evdarex.pro.bid.core.bidlist

data class BidOverview(
    val bidId: String,
    val name: String?,
    val status: String?,
    val bidNumber: String?,
    val createdDate: String?,
    val lastModifiedDate: String?
)
