/*
 * Test helpers that compare list tails, run flow collectors for one block, and map a flow without
 * repeated values.
 */
package com.evdarex.base.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

fun <T> assertSameEnd(
    expected: List<T>,
    actual: List<T>,
    ignoreSize: Boolean = false,
) {

    if (!ignoreSize) assert(expected.size == actual.size)

    // Only the overlapping tail is compared, e.g. expected [1,2,3] and actual [2,3] check 2 and 3;
    // assert only runs when JVM assertions are on.
    val expectedItems = if (expected.size > actual.size) expected.takeLast(actual.size) else expected
    val actualItems = if (actual.size > expected.size) actual.takeLast(expected.size) else actual

    expectedItems.forEachIndexed { index, expectedItem ->
        assert(expectedItem == actualItems[index])
    }
}

fun CoroutineScope.flowCollection(block: FlowCollection.() -> Unit) {

    val flowCollection = FlowCollection(this)
    block.invoke(flowCollection)

    // Every collector still in the map is cancelled once the block returns.
    flowCollection.collectors.values.forEach(FlowCollector<*>::cancel)
}


/**
 * E.g. 1,2,3 mapped by it/2 gives 0,1,1, and only 0,1 is emitted.
 */
inline fun <T, R> Flow<T>.mapDistinct(crossinline transform: suspend (T) -> R) = map { transform(it) }.distinctUntilChanged()
