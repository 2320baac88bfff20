/*
 * Reports whether a failed HTTP response's JSON body lists the time-slot-unavailable error code.
 */
@file:JvmName("ErrorCodeKt")

package com.evdarex.pro.checkout.network

import com.google.gson.Gson
import retrofit2.HttpException

fun HttpException.isInvalidTimeSlotException(): Boolean {
    val errorBody = this.response()?.errorBody()?.string()
    return try {
        val errors = Gson().fromJson(errorBody, ErrorResponse::class.java).errors

        errors.any { it.code == ErrorCode.TIME_SLOT_UNAVAILABLE.code }
    } catch (e: Exception) {
        false
    }
}
