/*
 * Starts collecting the flow as soon as it is built, adding each emission to values until cancel
 * stops the job.
 */
package com.evdarex.base.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.launch

data class FlowCollector<T>(
    private val flow: Flow<T>, private val scope: CoroutineScope
) {

    val values = mutableListOf<T>()

    private val job: Job = scope.launch {
        flow.toList(values)
    }

    fun cancel() {
        job.cancel()
    }
}
