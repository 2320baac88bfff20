/*
 * Closed set of time-slot save failures; each case is a singleton, so a when over them can be
 * exhaustive.
 */
package com.evdarex.pro.checkout.network.model

sealed class SaveTimeslotException : Exception() {

    object InvalidFulfillmentError : SaveTimeslotException()
    object SubmitTimeSlotError : SaveTimeslotException()
    object Unknown : SaveTimeslotException()

}
