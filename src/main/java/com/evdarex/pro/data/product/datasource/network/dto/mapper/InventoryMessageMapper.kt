/*
 * Parses a string map of inventory status values into an optional InventoryMessage. A null map,
 * any missing required key, or any exception while parsing results in Optional.empty instead of an
 * error reaching the caller. The status code, status message, detail message, additional message
 * and add-to-cart flag are all required, and availability is derived from the status code.
 */
package com.evdarex.pro.data.product.datasource.network.dto.mapper

import com.evdarex.pro.data.product.datasource.network.dto.mapToBoolean
import com.evdarex.pro.data.product.entity.InventoryMessage

import java.util.Optional

import javax.inject.Inject

/**
 * InventoryMessage parser
 */
class InventoryMessageMapper @Inject constructor() {

    /**
     * Maps a [Map] to [InventoryMessage]
     * @param messageMap: The [Map] to be mapped.
     * @return: The [InventoryMessage]
     */
    fun map(messageMap: Map<String, String>?): Optional<InventoryMessage> =
        messageMap?.let {
            // Missing keys raise IllegalStateException in the helper, and any other Exception
            // thrown during parsing is also caught, so a map without INV_STATUS_ADDITIONAL_MSG
            // returns empty even if every other key is present.
            try {
                mapToInventoryMessage(messageMap)
            } catch (exception: Exception) {
                Optional.empty()
            }
        } ?: Optional.empty()

    private fun mapToInventoryMessage(messageMap: Map<String, String>): Optional<InventoryMessage> {
        val statusCode = messageMap[STATUS_CODE_KEY] ?: throw IllegalStateException("Cannot load $STATUS_CODE_KEY")
        val statusMessage = messageMap[STATUS_MESSAGE_KEY] ?: throw IllegalStateException("Cannot load $STATUS_MESSAGE_KEY")
        val statusDetailMessage = messageMap[STATUS_DETAIL_MESSAGE_KEY] ?: throw IllegalStateException("Cannot load $STATUS_DETAIL_MESSAGE_KEY")
        val additionalMessage = messageMap[STATUS_ADDITIONAL_MESSAGE_KEY] ?: throw IllegalStateException("Cannot load $STATUS_ADDITIONAL_MESSAGE_KEY")
        // If the flag key is absent, the safe-call chain is null and this throws, which map turns
        // into an empty result.
        val canAddToCart = messageMap[CAN_ADD_TO_CART_FLAG]?.mapToBoolean() ?: throw IllegalStateException("Cannot load $CAN_ADD_TO_CART_FLAG")
        // isAvailable is false only when the status code exactly equals NOT_AVAILABLE; "AVAILABLE"
        // or any other code gives true.
        return Optional.of(
            InventoryMessage(
                code = statusCode,
                statusMessage = statusMessage,
                helpMessage = statusDetailMessage,
                additionalMessage = additionalMessage,
                canAddToCart = canAddToCart,
                isAvailable = messageMap[STATUS_CODE_KEY] != NOT_AVAILABLE_KEY,
            ),
        )
    }

    /**
     * These are the map keys read by the parser, except NOT_AVAILABLE_KEY, which is compared
     * against the status code value.
     */
    companion object {
        const val STATUS_CODE_KEY = "INV_STATUS_CODE"
        const val STATUS_MESSAGE_KEY = "INV_STATUS_MSG"
        const val STATUS_DETAIL_MESSAGE_KEY = "INV_STATUS_DETAIL_MSG"
        const val STATUS_ADDITIONAL_MESSAGE_KEY = "INV_STATUS_ADDITIONAL_MSG"
        const val NOT_AVAILABLE_KEY = "NOT_AVAILABLE"
        const val CAN_ADD_TO_CART_FLAG = "canAddToCart"
    }
}
