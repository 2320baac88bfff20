package com.evdarex.pro.checkout.presentation

// Suspends while the view model collects event bus changes.
internal suspend fun FulfillmentOptionsViewModel.collectEventBus() {
    // Completes only when collectEventBusChanges completes, so code after the call waits until
    // then.
    collectEventBusChanges()
}
