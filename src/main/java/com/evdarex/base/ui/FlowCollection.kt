/*
 * Keeps one running collector per flow, all launched in the shared scope, so the values each flow
 * emitted can be read back later.
 */
package com.evdarex.base.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

data class FlowCollection(val scope: CoroutineScope) {

    val collectors = mutableMapOf<Flow<*>, FlowCollector<*>>()

    fun <T> launchCollection(flow: Flow<T>) = FlowCollector(flow, scope).also {
        collectors[flow] = it
    }

    /**
     * Gives an empty list when the flow was never launched.
     */
    fun <T> getCollection(flow: Flow<T>) = collectors[flow]?.values as? List<T> ?: listOf()
}
