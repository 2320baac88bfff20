package com.evdarex.pro.bid.core.bidlist

/**
 * Default page size, in bids per request.
 */
const val DEFAULT_PAGE_SIZE = 50
