/*
 * A singleton (Store) -> Unit callback that ignores the store it is given.
 */
package com.evdarex.enhancedorderhistory.view.orderdetail

import com.evdarex.storelocator.core.Store

object OrderSummaryStoreNoOpFirst : (Store) -> Unit {
    override fun invoke(it: Store): Unit = Unit
}
