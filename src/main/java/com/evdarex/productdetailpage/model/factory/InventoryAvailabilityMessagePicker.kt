/*
 * Chooses which inventory message to show for a requested quantity, from the three optional
 * messages in an InventoryAvailability.
 */
package com.evdarex.productdetailpage.model.factory

import com.evdarex.pro.data.product.entity.InventoryAvailability
import com.evdarex.pro.data.product.entity.InventoryMessage
import java.util.Optional
import javax.inject.Inject

class InventoryAvailabilityMessagePicker @Inject constructor() {

    fun pickMessage(
        quantity: Int,
        inventoryAvailability: InventoryAvailability
    ): Optional<InventoryMessage> {
        // The check is an exact comparison with 0.0, so any positive stock, even a fractional
        // amount, goes to the quantity check instead.
        return if (inventoryAvailability.availableQuantity == 0.0) {
            // Out of stock: prefer the alternate message, fall back to the primary one
            pickFirstAvailableMessage(
                inventoryAvailability.alternateInventoryMessage,
                inventoryAvailability.primaryInventoryMessage
            )
        } else {
            // A quantity equal to the stock still gets the primary message: with 3 available, 3
            // requested gives the primary message and 4 gives the stock-exceeded message.
            if (quantity <= inventoryAvailability.availableQuantity) {
                inventoryAvailability.primaryInventoryMessage
            } else {
                inventoryAvailability.stockExceededInventoryMessage
            }
        }
    }

    /**
     * Returns the first present Optional in argument order; if none is present, first throws
     * NoSuchElementException.
     */
    private fun pickFirstAvailableMessage(
        vararg inventoryMessages: Optional<InventoryMessage>
    ) = inventoryMessages.first { it.isPresent }
}
