/*
 * Wraps the SlotDetails list returned by a time-slot request.
 */
package com.evdarex.pro.checkout.network.model

data class TimeslotsResponse(val slotDetails: List<SlotDetails>)
