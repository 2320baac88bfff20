/*
 * Wraps OrderHistoryApiService for order history pages, order details and invoice PDFs, and maps
 * the returned DTOs into OrderHistory. The repository methods pass their arguments straight to
 * matching service calls. They add only two things: a default for a null omsOrder, and an
 * exception for an unsuccessful invoice response. The extension functions turn list rows and
 * online detail responses into OrderHistory. Each one tags its result with an orderType string and
 * replaces some nullable fields with empty strings or zeros.
 */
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
 * Keeps no state between calls, and does no caching or retrying of its own.
 */
class OrderHistoryRepository @Inject constructor(
    private val orderHistoryApiService: OrderHistoryApiService
) {


    /**
     * Page number and size are passed through without checks. Online and in-store history both
     * come back as OrderHistoryDto, so only the row mapper chosen afterwards, toOnlineOrder or
     * toInStoreOrder, tells them apart.
     */
    suspend fun getOnlineOrderHistory(pageNumber: Int,pageSize: Int,orderHistoryRequestDto: OrderHistoryRequestDto): OrderHistoryDto {
        return orderHistoryApiService.getOnlineTransactionHistory(pageNumber, pageSize, orderHistoryRequestDto)
    }

    suspend fun getInStoreOrderHistory(pageNumber: Int,pageSize: Int,orderHistoryRequestDto: OrderHistoryRequestDto): OrderHistoryDto {
        return orderHistoryApiService.getInStoreTransactionHistory(pageNumber, pageSize, orderHistoryRequestDto)
    }

    /**
     * Returns a list for one transaction. Unlike the invoice fetch, transactionDate here must not
     * be null.
     */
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
       // A null omsOrder is sent as "1", the same value that OnlineOrderDetailsDTO.toOnlineOrder
       // sets on the orders it builds.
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
        val invoiceDataResponse = orderHistoryApiService.getInStoreTransactionDetailInvoicePDF(
            accountNumber = accountNumber,
            transactionNumber = transactionNumber,
            transactionDate = transactionDate
        )
        return if (invoiceDataResponse.isSuccessful) {
            // A successful response with no body returns null rather than throwing. bytes() reads
            // the whole PDF into memory.
            invoiceDataResponse.body()?.bytes()
        } else {
            // Any response whose isSuccessful is false, such as a 404 or 500, becomes
            // CouldNotDownload, and its error body is dropped.
            throw FetchOrderDetailsInvoiceFileError.CouldNotDownload()
        }
    }
}

/**
 * Maps a transaction row to an online order. transactionDate falls back to orderDateAndTime when
 * the row has none, and the order number is also its id.
 */
fun OrderHistoryTransactionDto.toOnlineOrder(): OrderHistory {
    // Fields not passed here, such as itemCount and totalCost, take the defaults declared by
    // OrderHistory.
    return OrderHistory(
        id = orderNumber,
        accountNumber = accountNumber,
        storeName = storeName,
        storeNumber = storeNumber,
        poNumber = poNumber.orEmpty(),
        jobName = jobName,
        jobNumber = jobNumber,
        transactionDescription = transactionDescription,
        transactionDate = transactionDate ?: orderDateAndTime,
        transactionNumber = transactionNumber,
        transactionType = transactionType,
        accountName = accountName,
        orderDateTime = orderDateAndTime,
        orderNumber = orderNumber,
        orderNumberFormatted = orderNumberFormatted,
        orderStatus = orderStatus,
        omsOrder = omsOrder,
        orderType = "Online"
    )
}

/**
 * itemCount and totalCost are fixed at zero for in-store rows. The id is taken from
 * transactionNumber, and a missing date becomes 0L.
 */
fun OrderHistoryTransactionDto.toInStoreOrder(): OrderHistory {
    // accountName, orderNumber, orderDateTime and omsOrder are not set, so in-store rows get
    // OrderHistory's defaults for them. orderType is spelled "Instore", not "Online".
    return OrderHistory(
        id = transactionNumber.orEmpty(),
        accountNumber = accountNumber,
        storeName = storeName,
        storeNumber = storeNumber,
        poNumber = poNumber.orEmpty(),
        itemCount = 0L,
        jobName = jobName.orEmpty(),
        jobNumber = jobNumber,
        totalCost = 0.0,
        transactionDescription = transactionDescription.orEmpty(),
        transactionDate = transactionDate ?: 0L,
        transactionNumber = transactionNumber.orEmpty(),
        transactionType = transactionType?.takeIf { it.isNotEmpty() } ?: "",
        orderType = "Instore"
    )
}

/**
 * The order number comes from the caller, not the DTO, and is also the id. itemCount is the
 * number of line items, and omsOrder is always "1".
 */
fun OnlineOrderDetailsDTO.toOnlineOrder(orderNumber: String): OrderHistory {
    // poDate fills both transactionDate and orderDateTime. accountName fills both jobName and
    // accountName. For example, three line items with a total of 12.5 give itemCount 3 and
    // totalCost 12.5.
    return OrderHistory(
        id = orderNumber,
        accountNumber = accountNumber.orEmpty(),
        storeNumber = storeNumber.orEmpty(),
        poNumber = poNumber.orEmpty(),
        transactionDate = poDate,
        jobName = accountName,
        itemCount = lineItems.size.toLong(),
        totalCost = total.toDouble(),
        jobNumber = jobNumber,
        accountName = accountName,
        storeName = storeName.orEmpty(),
        orderDateTime = poDate,
        orderNumber = orderNumber,
        orderNumberFormatted = orderNumberFormatted,
        orderStatus = orderStatus.orEmpty(),
        omsOrder = "1",
        orderType = "Online"
    )
}
