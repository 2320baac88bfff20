/*
 * Three order-availability states, each with a fixed status label string.
 */
package com.evdarex.productdetailpage.viewModel

enum class AvailableOrderStatus(
    val status: String
) {
    AVAILABLE("Available to Order"),
    INSTOCK("In Stock"),
    SPECIAL("Available for Special Order");
}
