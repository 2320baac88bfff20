/*
 * Holds the list of SDK events that Gson stores under the samplingEvents key. The getters return
 * the live list rather than a copy, so changes callers make to it alter this state.
 */
package com.calbeno.xm.sdk.common.storyEngine.webSdkInterface.state

import com.google.gson.annotations.SerializedName
import com.calbeno.xm.sdk.common.storyEngine.webSdkInterface.events.SdkEvent

class SamplingState {

    @SerializedName("samplingEvents")
    private val events = ArrayList<SdkEvent>()

    fun getEvents(): ArrayList<SdkEvent> {
        return events
    }

    fun addEvent(event: SdkEvent) { events.add(event) }

    /**
     * Skips events already present by SdkEvent equality, including repeats within inputEvents
     * itself; addEvent skips this check.
     */
    fun addEvents(inputEvents: List<SdkEvent>) {
        for(inputEvent in inputEvents)
        {
            if( !events.contains(inputEvent) )
                events.add(inputEvent)
        }
    }

    // Sorts newest first
    fun getSortedEvents(): ArrayList<SdkEvent> {
        // The sort is done in place, so later getEvents calls see the newest-first order.
        if( events.size > 1)
            events.sortWith(TimeComparator())
        return events
    }

    fun clear() {
        events.clear()
    }

    class TimeComparator : Comparator<SdkEvent>{
        override fun compare(o: SdkEvent, o1: SdkEvent): Int {
            // The arguments are swapped so a larger time sorts first: times 5 and 9 come out as 9,
            // 5.
            return compareValues(o1.time, o.time)
        }
    }

}
