/*
 * Holds a list of Error entries as one value.
 */
package com.evdarex.pro.checkout.network

data class SaveTimeslotError(
    val errors: List<Error>
)
