/*
 * Turns an HTTP failure from saving a time slot into a SaveTimeslotException. It reads the error
 * body as a SaveTimeslotError and switches on the key of its first error.
 */
package com.evdarex.pro.checkout.network.model

import com.evdarex.pro.checkout.network.SaveTimeslotError
import com.evdarex.pro.network.getMoshi
import retrofit2.HttpException

object SaveTimeslotExceptionFactory {

    fun create(error: HttpException): SaveTimeslotException {
        // Only the first error's key counts; an unreadable body, an empty error list or an
        // unmatched key all give Unknown.
        return when (tryToMapError(error)?.errors?.firstOrNull()?.key) {
            "_ERR_CDM_SLOT_UNAVAILABLE" -> SaveTimeslotException.SubmitTimeSlotError
            "_ERR_INVENTORY_NOT_INSTOCK" -> SaveTimeslotException.InvalidFulfillmentError
            else -> SaveTimeslotException.Unknown
        }
    }

    // Parses the error body of the HTTP response; any failure yields null.
    private fun tryToMapError(error: HttpException): SaveTimeslotError? {
        return try {
            // use closes the reader once the whole body has been read.
            val json = error.response()?.errorBody()?.charStream()?.use { it.readText() }
            json?.let {
                val moshi = getMoshi()
                try {
                    moshi.adapter(SaveTimeslotError::class.java).fromJson(it)
                } catch (e: ClassCastException) {
                    null
                }
            }
        } catch (e: Exception) {
            null
        }
    }
}
