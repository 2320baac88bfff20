package com.evdarex.purchasehistory.service;

import com.evdarex.purchasehistory.model.OrderHistoryDTO;
import com.evdarex.purchasehistory.model.OrderHistoryRequestDTO;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class PurchaseHistoryServicesGenerator {

    public interface GigyaServices {

        @Headers({"Accept: application/json", "Content-Type: application/json"})
        @POST("mobile-api/orderhistory/v1/transaction/physical")
        Observable<OrderHistoryDTO> getInStoreTransactionHistory(@Header("WCToken") String wcToken,
                                                                 @Header("WCTrustedToken") String wcTrustedToken,
                                                                 @Header("Authorization") String authorization,
                                                                 @Query("pageNumber") Integer offset,
                                                                 @Query("pageSize") Integer limit,
                                                                 @Body OrderHistoryRequestDTO orderHistoryRequestDTO);
    }
}
