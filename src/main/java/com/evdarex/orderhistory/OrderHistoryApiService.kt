/*
 * Declares the Retrofit endpoints for order history: paged lists of in-store and online
 * transactions, details of a single transaction, and an in-store invoice download. The list calls
 * POST a request body and pass the page number and size as query parameters. The detail calls are
 * GETs keyed by account and transaction identifiers. Every method suspends, so it must be called
 * from a coroutine. The methods that return a DTO directly throw on non-2xx responses instead of
 * returning a body.
 */
package com.evdarex.orderhistory

import com.evdarex.orderhistory.data.InStoreTransactionDetailsDTO
import com.evdarex.orderhistory.data.OnlineOrderDetailsDTO
import com.evdarex.orderhistory.data.OrderHistoryDto
import com.evdarex.orderhistory.data.OrderHistoryRequestDto
import com.evdarex.pro.di.AppScope
import com.evdarex.pro.di.ContributesServiceTo
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

@ContributesServiceTo(AppScope::class)
interface OrderHistoryApiService {
    @POST("mobile-api/orderhistory/v1/transaction/physical")
    suspend fun getInStoreTransactionHistory(
        @Query("pageNumber") pageNumber: Int,
        @Query("pageSize") pageSize: Int,
        @Body orderHistoryRequestDto: OrderHistoryRequestDto
    ): OrderHistoryDto

    /**
     * Uses the same path as the in-store list call, but as a GET with identifying query parameters
     * instead of a body.
     */
    @GET("mobile-api/orderhistory/v1/transaction/physical")
    suspend fun getInStoreTransactionDetails(
        @Query("accountNumber") accountNumber: String?,
        @Query("transNumber") transactionNumber: String,
        @Query("transDate") transactionDate: Long
    ): List<InStoreTransactionDetailsDTO>

    /**
     * Returns the raw Response, so the caller must check the status and read the body bytes
     * itself. Retrofit leaves null query parameters out of the URL.
     */
    @GET("mobile-api/orderhistory/v1/transaction/physical/invoice")
    suspend fun getInStoreTransactionDetailInvoicePDF(
        @Query("accountNumber") accountNumber: String?,
        @Query("transNumber") transactionNumber: String?,
        @Query("transDate") transactionDate: Long?
    ): Response<ResponseBody>

    @POST("mobile-api/orderhistory/v1/transaction/online")
    suspend fun getOnlineTransactionHistory(
        @Query("pageNumber") pageNumber: Int,
        @Query("pageSize") pageSize: Int,
        @Body orderHistoryRequestDto: OrderHistoryRequestDto
    ): OrderHistoryDto

    /**
     * Path values are URL-encoded into the path, and Retrofit throws if either one is null. A null
     * omsOrder is simply dropped from the query.
     */
    @GET("mobile-api/orderhistory/v1/transaction/online/{orderNumber}/account/{accountNumber}")
    suspend fun getOnlineTransactionDetail(
        @Path("orderNumber") orderNumber: String?,
        @Path("accountNumber") accountNumber: String?,
        @Query("omsOrder") omsOrder: String?,
    ): OnlineOrderDetailsDTO

}
