/*
 * Declares the three Retrofit delivery endpoints: adding an address, fetching availability, and
 * confirming a delivery window. Each returns an RxJava Observable. Each takes the Authorization,
 * WCToken and WCTrustedToken headers as parameters. The paths have no leading slash, so they
 * resolve under the base URL, which BackendUrl always ends with '/'.
 */
package com.evdarex.delivery.service;

import com.evdarex.delivery.model.DeliveryAddressRequestDTO;
import com.evdarex.delivery.model.DeliveryAddressResponseDTO;
import com.evdarex.delivery.model.DeliveryAvailabilityResponseDTO;
import com.evdarex.delivery.model.DeliveryWindowConfirmationRequestDTO;
import com.evdarex.delivery.model.DeliveryWindowConfirmationResponseDTO;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class DeliveryServicesGenerator {

    public interface GigyaServices {

        /**
         * The header parameters here start with WCToken and WCTrustedToken and end with
         * Authorization, unlike the other two methods, which take Authorization first. Passing
         * arguments by position from another call can therefore put a token in the wrong header.
         * Retrofit omits a header whose value is null.
         */
        @Headers({"Accept: application/json", "Content-Type: application/json"})
        @POST("mobile-api/delivery/request/v1/address")
        Observable<DeliveryAddressResponseDTO> addDeliveryAddress(@Header("WCToken") String wcToken,
                                                                  @Header("WCTrustedToken") String wcTrustedToken,
                                                                  @Header("Authorization") String authorization,
                                                                  @Body DeliveryAddressRequestDTO deliveryAddressRequestDTO);

        /**
         * Sent as a GET with four query parameters; Retrofit drops a null query value and writes
         * allWindows as "true" or "false".
         */
        @Headers({"Accept: application/json"})
        @GET("mobile-api/delivery/request/v1/availability")
        Observable<DeliveryAvailabilityResponseDTO> getDeliveryAvailability(@Header("Authorization") String authorization,
                                                                            @Header("WCToken") String wcToken,
                                                                            @Header("WCTrustedToken") String wcTrustedToken,
                                                                            @Query("orderId") String orderId,
                                                                            @Query("addressId") String addressId,
                                                                            @Query("storeNumber") String storeNumber,
                                                                            @Query("allWindows") boolean allWindows);

        /**
         * Posts the confirmation body as JSON with the same three auth headers, Authorization
         * first.
         */
        @Headers({"Accept: application/json", "Content-Type: application/json"})
        @POST("mobile-api/delivery/request/v1/window/confirm")
        Observable<DeliveryWindowConfirmationResponseDTO> confirmDeliveryWindow(@Header("Authorization") String authorization,
                                                                                @Header("WCToken") String wcToken,
                                                                                @Header("WCTrustedToken") String wcTrustedToken,
                                                                                @Body DeliveryWindowConfirmationRequestDTO deliveryWindowConfirmationRequestDTO);
    }
}
