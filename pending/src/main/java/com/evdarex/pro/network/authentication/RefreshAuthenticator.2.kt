package com.evdarex.pro.network.authentication

import okhttp3.Response

/**
 * Counts the responses in the priorResponse chain, so a first attempt gives 0 and one earlier
 * attempt gives 1.
 */
private fun Response.retryCount(): Int {
    val orderedResponses = mutableListOf<Response?>(priorResponse)
    while (orderedResponses.last() != null) {
        orderedResponses.add(orderedResponses.last()!!.priorResponse)
    }

    // The last entry in the list will be the top-level response (null), so discard it and count the rest. The purpose
    // being that if the original response was the top-level one, the count should be zero.
    return orderedResponses.size - 1
}
