package com.evdarex.enhancedorderhistory.repository

import com.evdarex.orderhistory.OrderHistoryApiService
import com.evdarex.orderhistory.data.InStoreTransactionDetailsDTO
import com.evdarex.orderhistory.data.OnlineOrderDetailsDTO
import com.evdarex.orderhistory.data.OrderHistoryDto
import com.evdarex.orderhistory.data.OrderHistoryRequestDto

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
