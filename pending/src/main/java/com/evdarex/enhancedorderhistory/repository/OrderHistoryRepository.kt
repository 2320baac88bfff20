package com.evdarex.enhancedorderhistory.repository

import com.evdarex.baseOrder.repository.OrderHistory
import com.evdarex.orderhistory.OrderHistoryApiService
import com.evdarex.orderhistory.data.InStoreTransactionDetailsDTO
import com.evdarex.orderhistory.data.OnlineOrderDetailsDTO
import com.evdarex.orderhistory.data.OrderHistoryDto
import com.evdarex.orderhistory.data.OrderHistoryRequestDto
import com.evdarex.orderhistory.data.OrderHistoryTransactionDto

import javax.inject.Inject

/**
 * Calls pass straight to the API service; its errors reach the caller, and only invoice failures
 * are turned into CouldNotDownload.
 */
class OrderHistoryRepository @Inject constructor(
    private val orderHistoryApiService: OrderHistoryApiService
) {


    /**
     * Page number and size are forwarded unchanged, with no checks here.
     */
    suspend fun getOnlineOrderHistory(pageNumber: Int,pageSize: Int,orderHistoryRequestDto: OrderHistoryRequestDto): OrderHistoryDto {
        return orderHistoryApiService.getOnlineTransactionHistory(pageNumber, pageSize, orderHistoryRequestDto)
    }

    suspend fun getInStoreOrderHistory(pageNumber: Int,pageSize: Int,orderHistoryRequestDto: OrderHistoryRequestDto): OrderHistoryDto {
        return orderHistoryApiService.getInStoreTransactionHistory(pageNumber, pageSize, orderHistoryRequestDto)
    }

    suspend fun getInStoreOrderDetails(
        accountNumber : String,
        transactionNumber : String,
        transactionDate : Long
    ): List<InStoreTransactionDetailsDTO> {
       return orderHistoryApiService.getInStoreTransactionDetails(
           accountNumber,
           transactionNumber,
           transactionDate)
    }

    suspend fun getOnlineOrderDetails(
        orderNumber: String,
        accountNumber: String,
        omsOrder: String?
    ): OnlineOrderDetailsDTO {
       // A null omsOrder is sent as "1", so the service always receives a value.
       return orderHistoryApiService.getOnlineTransactionDetail(
           orderNumber,
           accountNumber,
           omsOrder ?: "1")
    }

    @Throws(FetchOrderDetailsInvoiceFileError.CouldNotDownload::class)
    suspend fun fetchOrderDetailsInvoiceFile(
        accountNumber: String,
        transactionNumber: String,
        transactionDate: Long?
    ): ByteArray? {
        // A null transactionDate is forwarded as is.
        val invoiceDataResponse = orderHistoryApiService.getInStoreTransactionDetailInvoicePDF(
            accountNumber = accountNumber,
            transactionNumber = transactionNumber,
            transactionDate = transactionDate
        )
        // Any non-successful response throws. A successful one returns its body, which may be
        // null, so callers must handle a null result.
        return if (invoiceDataResponse.isSuccessful) {
            invoiceDataResponse.body()
        } else {
            throw FetchOrderDetailsInvoiceFileError.CouldNotDownload()
        }
    }
}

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
