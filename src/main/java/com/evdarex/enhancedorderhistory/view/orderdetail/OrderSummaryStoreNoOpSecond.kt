/*
 * A do-nothing (Store) -> Unit singleton that behaves the same as OrderSummaryStoreNoOpFirst and
 * ignores its store.
 */
package com.evdarex.enhancedorderhistory.view.orderdetail

import com.evdarex.storelocator.core.Store

object OrderSummaryStoreNoOpSecond : (Store) -> Unit {
    override fun invoke(it: Store): Unit = Unit
}
