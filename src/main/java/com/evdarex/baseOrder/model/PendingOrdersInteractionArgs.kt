package com.evdarex.baseOrder.model

/**
 * Holds all the event handlers for the pending order list.
 */
data class PendingOrdersInteractionArgs(
    // Called when a link is clicked
    val onLinkClick: (String, String, String) -> Unit,
    // Called when a product name is clicked
    val onNameClicked: (String ,String) -> Unit,
    // Called when reorder action is triggered
    val onReorderItemClicked: (String) -> Unit,
    // Called when cancel action is triggered
    val onCancelClicked: (String) -> Unit,
    // Called when add to cart action is triggered
    val onAddToCartClicked: (PendingOrderItem) -> Unit,
    // Called when quantity plus is clicked
    val onPlusClicked: (String, String) -> Unit,
    // Called when quantity minus is clicked
    val onMinusClicked: (String, String) -> Unit,
    // Called when text field quantity is edited
    val onTextQuantityClicked: (String, String) -> Unit
){
    /**
     * EMPTY is one shared instance whose handlers ignore every argument and do nothing. A list
     * given it still renders, but link, name, reorder, cancel, add-to-cart and quantity actions
     * have no effect. Pass real handlers wherever user input must reach the caller.
     */
    companion object {
        // Empty/no-op implementation for default/preview usage
        val EMPTY = PendingOrdersInteractionArgs(
            onLinkClick = { _, _, _ -> },
            onNameClicked = { _, _ -> },
            onReorderItemClicked = {},
            onCancelClicked = {},
            onAddToCartClicked = {},
            onPlusClicked = {_,_ ->},
            onMinusClicked = {_, _ ->},
            onTextQuantityClicked = {_,_ -> }
        )
    }
}
