/*
 * Groups the callbacks a view invokes on user actions, so callers supply navigation, link handling
 * and sign-out together as one value.
 */
package com.evdarex.enhancedorderhistory.view.orderdetail

data class RecentOrderComposeViewEvents(
    val showTermsAndConditionsOfSale: () -> Unit,
    val onLinkClicked: (String, String, String) -> Unit,
    val onNameClicked: (String, String) -> Unit,
    val navToWebView: (Int) -> Unit,
    val navToStoreDetail: (String) -> Unit,
    val navToCartView: () -> Unit,
    val signOutUser: () -> Unit
)
