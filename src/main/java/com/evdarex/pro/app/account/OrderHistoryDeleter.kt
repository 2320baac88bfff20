package com.evdarex.pro.app.account

import com.evdarex.enhancedorderhistory.repository.ProHistoryAggregatorWrapper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Clears the stored order history from Java callers; the callback gets the result or the failure.
 */
object OrderHistoryDeleter {
    fun clearOrderHistory(wrapper: ProHistoryAggregatorWrapper, onDone: (Unit?, Throwable?) -> Unit) {
        CoroutineScope(Dispatchers.IO).launch {
            val result = runCatching { wrapper.clearModule() }
            onDone(result.getOrNull(), result.exceptionOrNull())
        }
    }
}
