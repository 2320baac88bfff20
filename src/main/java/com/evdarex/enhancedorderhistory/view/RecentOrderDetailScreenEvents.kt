/*
 * Groups five callback functions into one immutable value, handed over as a single parameter.
 */
package com.evdarex.enhancedorderhistory.view

/**
 * Equality compares each lambda by reference, so freshly created lambdas make unequal instances.
 */
data class RecentOrderDetailScreenEvents(
    val onDataSheetLinkClicked: (String, String, String) -> Unit,
    val navigateToStore: (String) -> Unit,
    val navigateToProductDetails: (String, String) -> Unit,
    val signOutUser: () -> Unit,
    val navToCartView: () -> Unit,
)
