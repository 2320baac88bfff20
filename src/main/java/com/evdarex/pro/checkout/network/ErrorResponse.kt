/*
 * The top-level JSON error body that isInvalidTimeSlotException parses with Gson.
 */
package com.evdarex.pro.checkout.network

data class ErrorResponse(
    val errors: List<ErrorDetail>
)
