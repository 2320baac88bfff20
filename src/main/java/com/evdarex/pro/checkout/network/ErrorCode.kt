/*
 * Maps a server error code string to a localisable message key.
 */
package com.evdarex.pro.checkout.network

enum class ErrorCode(
    val code: String,
    val messageKey: String,
) {
    TIME_SLOT_UNAVAILABLE("999", "_ERR_CDM_SLOT_UNAVAILABLE")
}
