package com.evdarex.enhancedorderhistory.repository

import com.evdarex.baseOrder.repository.OrderHistory
import com.evdarex.orderhistory.data.OnlineOrderDetailsDTO
import com.evdarex.orderhistory.data.OrderHistoryTransactionDto

/**
 * Maps a transaction row to an online order. date falls back to orderDateAndTime when
 * transactionDate is null, and notes repeats the order number.
 */
fun OrderHistoryTransactionDto.toOnlineOrder(): OrderHistory {
    return OrderHistory(
        orderNumber = orderNumber,
        customer = accountNumber,
        customerName = storeName,
        customerLocationId = storeNumber,
        po = poNumber.orEmpty(),
        description = jobName,
        transactionId = jobNumber,
        transactionDescription = transactionDescription,
        date = transactionDate ?: orderDateAndTime,
        transactionNumber = transactionNumber,
        transactionType = transactionType,
        name = accountName,
        orderDateAndTime = orderDateAndTime,
        notes = orderNumber,
        orderNumberFormatted = orderNumberFormatted,
        orderStatus = orderStatus,
        omsOrder = omsOrder,
        orderOrigin = "Online"
    )
}

/**
 * itemCount and total are fixed at zero for in-store rows. orderNumber is taken from
 * transactionNumber, and a missing date becomes 0L.
 */
fun OrderHistoryTransactionDto.toInStoreOrder(): OrderHistory {
    return OrderHistory(
        orderNumber = transactionNumber.orEmpty(),
        customer = accountNumber,
        customerName = storeName,
        customerLocationId = storeNumber,
        po = poNumber.orEmpty(),
        itemCount = 0L,
        description = jobName.orEmpty(),
        transactionId = jobNumber,
        total = 0.0,
        transactionDescription = transactionDescription.orEmpty(),
        date = transactionDate ?: 0L,
        transactionNumber = transactionNumber.orEmpty(),
        transactionType = transactionType?.takeIf { it.isNotEmpty() } ?: "",
        orderOrigin = "Instore"
    )
}

/**
 * orderNumber comes from the caller, not the DTO. itemCount is the number of line items, and
 * omsOrder is always "1".
 */
fun OnlineOrderDetailsDTO.toOnlineOrder(orderNumber: String): OrderHistory {
    return OrderHistory(
        orderNumber = orderNumber,
        customer = accountNumber.orEmpty(),
        customerLocationId = storeNumber.orEmpty(),
        po = poNumber.orEmpty(),
        date = poDate,
        description = accountName,
        itemCount = lineItems.size.toLong(),
        total = total.toDouble(),
        transactionId = jobNumber,
        name = accountName,
        customerName = storeName.orEmpty(),
        orderDateAndTime = poDate,
        notes = orderNumber,
        orderNumberFormatted = orderNumberFormatted,
        orderStatus = orderStatus.orEmpty(),
        omsOrder = "1",
        orderOrigin = "Online"
    )
}
