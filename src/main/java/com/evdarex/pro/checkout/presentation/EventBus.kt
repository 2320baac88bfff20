package com.evdarex.pro.checkout.presentation

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * EventBus for posting events from the checkout screen.
 **/
object EventBus {

    /**
     * No replay, so collectors get only events posted after subscribing. The spare slots with
     * DROP_OLDEST mean post never suspends, and hold a burst (a range check posts its result and
     * the loading flag at once) until a collector on another thread takes it.
     */
    private val _events = MutableSharedFlow<CheckoutEvent>(replay = 0, extraBufferCapacity = 64,
        onBufferOverflow = BufferOverflow.DROP_OLDEST)

    val events: SharedFlow<CheckoutEvent> = _events.asSharedFlow()

    suspend fun post(event: CheckoutEvent) {
        _events.emit(event)
    }
}
