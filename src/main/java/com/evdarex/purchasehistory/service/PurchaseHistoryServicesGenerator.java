/*
 * Declares the Retrofit interface for order history. It covers paged online and in-store
 * transaction lists, the detail of one online order, the detail of one in-store transaction, and
 * the in-store invoice. Every method sends the WCToken, WCTrustedToken and Authorization headers
 * and returns an RxJava Observable, so no request runs until it is subscribed. The outer class
 * only nests the interface. The relative paths resolve against the base URL of the Retrofit
 * instance that creates the implementation.
 */
package com.evdarex.purchasehistory.service;

import com.evdarex.purchasehistory.model.CompletedOrderTransactionDetailDTO;
import com.evdarex.purchasehistory.model.OrderHistoryDTO;
import com.evdarex.purchasehistory.model.OrderHistoryRequestDTO;
import com.evdarex.purchasehistory.model.PendingOrderTransactionDetailDTO;

import java.util.List;

import io.reactivex.Observable;
import okhttp3.ResponseBody;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public class PurchaseHistoryServicesGenerator {

    public interface GigyaServices {

        /**
         * Posts the filter body and returns one page of in-store transactions. The parameters
         * offset and limit are sent as pageNumber and pageSize. So offset is a page number, not a
         * row index: offset 2 with limit 20 asks for page 2 of 20-row pages, not rows starting at
         * 2.
         */
        @Headers({"Accept: application/json", "Content-Type: application/json"})
        @POST("mobile-api/orderhistory/v1/transaction/physical")
        Observable<OrderHistoryDTO> getInStoreTransactionHistory(@Header("WCToken") String wcToken,
                                                                 @Header("WCTrustedToken") String wcTrustedToken,
                                                                 @Header("Authorization") String authorization,
                                                                 @Query("pageNumber") Integer offset,
                                                                 @Query("pageSize") Integer limit,
                                                                 @Body OrderHistoryRequestDTO orderHistoryRequestDTO);

        /**
         * Same request shape and paging as the in-store list, against the online path. The request
         * body goes through the Retrofit converter, and the declared Content-Type header says it
         * is JSON.
         */
        @Headers({"Accept: application/json", "Content-Type: application/json"})
        @POST("mobile-api/orderhistory/v1/transaction/online")
        Observable<OrderHistoryDTO> getOnlineTransactionHistory(@Header("WCToken") String wcToken,
                                                                @Header("WCTrustedToken") String wcTrustedToken,
                                                                @Header("Authorization") String authorization,
                                                                @Query("pageNumber") Integer offset,
                                                                @Query("pageSize") Integer limit,
                                                                @Body OrderHistoryRequestDTO orderHistoryRequestDTO);

        /**
         * The third value is sent as the omsOrder query; a null one is left off.
         */
        @Headers({"Accept: application/json"})
        @GET("mobile-api/orderhistory/v1/transaction/online/{orderNumber}/account/{accountNumber}")
        Observable<PendingOrderTransactionDetailDTO> getOnlineTransactionDetail(@Header("WCToken") String wcToken,
                                                                                @Header("WCTrustedToken") String wcTrustedToken,
                                                                                @Header("Authorization") String authorization,
                                                                                @Path("orderNumber") String salesOrderNumber,
                                                                                @Path("accountNumber") String accountNumber,
                                                                                @Query("omsOrder") String omsOrder);

        /**
         * Unlike the online detail, this call passes its identifiers as query parameters and not
         * path segments. The response is a list of transaction details rather than a single
         * object.
         */
        @Headers({"Accept: application/json"})
        @GET("mobile-api/orderhistory/v1/transaction/physical")
        Observable<List<CompletedOrderTransactionDetailDTO>> getInStoreTransactionDetail(@Header("WCToken") String wcToken,
                                                                                         @Header("WCTrustedToken") String wcTrustedToken,
                                                                                         @Header("Authorization") String authorization,
                                                                                         @Query("accountNumber") String accountNumber,
                                                                                         @Query("jobNumber") String jobNumber,
                                                                                         @Query("transNumber") Long transactionId);

        /**
         * Takes the same parameters as the in-store detail but returns the raw Response with an
         * unconverted ResponseBody. The caller therefore checks the status and reads the invoice
         * bytes itself. An HTTP error status arrives as a Response, not as an Observable error.
         * Unlike the other methods, no Accept header is set.
         */
        @GET("mobile-api/orderhistory/v1/transaction/physical/invoice")
        Observable<Response<ResponseBody>> getInStoreTransactionDetailInvoicePDF(@Header("WCToken") String wcToken,
                                                                                 @Header("WCTrustedToken") String wcTrustedToken,
                                                                                 @Header("Authorization") String authorization,
                                                                                 @Query("accountNumber") String accountNumber,
                                                                                 @Query("jobNumber") String jobNumber,
                                                                                 @Query("transNumber") Long transactionId);
    }
}
