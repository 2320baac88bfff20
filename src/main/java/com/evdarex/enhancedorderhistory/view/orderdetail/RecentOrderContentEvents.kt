package com.evdarex.enhancedorderhistory.view.orderdetail

import com.evdarex.storelocator.core.Store

/**
 * The order detail content's callbacks; equality compares each lambda by reference.
 */
data class RecentOrderContentEvents(
    val showTermsAndConditionsOfSale: () -> Unit,
    val navToWebView: (Int) -> Unit,
    val callStore: (Store) -> Unit,
    val getDirections: (Store) -> Unit,
    val storeDetailsOnClick: (String) -> Unit,
    val onInvoiceBtnClicked: () -> Unit,
    val onGoToCartClicked: () -> Unit,
    val toggleExpandedItems: () -> Unit,
    val onKeepShoppingClicked: () -> Unit
)
