/*
 * Declares two Retrofit interfaces that describe the same cart HTTP endpoints: reading and
 * counting the cart; adding, updating and removing items; coupons, saved credit cards and pickup
 * contacts; store selection; tax and fee calculation; and order submission. CartServices sends
 * only an Authorization header. The second interface also sends WCToken and WCTrustedToken headers
 * on every method and adds one encrypted-card endpoint. The outer class keeps no state, and a
 * Retrofit instance must build an implementation of one interface before any request can be made.
 * Relative paths resolve against that instance's base URL.
 */
package com.evdarex.cart.service;

import com.evdarex.cart.model.AddCouponRequestDTO;
import com.evdarex.cart.model.AddCouponResponseDTO;
import com.evdarex.cart.model.CartDTO;
import com.evdarex.cart.model.CartItemCountDTO;
import com.evdarex.cart.model.CartItemRemovalRequestDTO;
import com.evdarex.cart.model.CartItemRemovalResponseDTO;
import com.evdarex.cart.model.CreditCardDTO;
import com.evdarex.cart.model.CreditCardResponseDTO;
import com.evdarex.cart.model.OrderRequestDTO;
import com.evdarex.cart.model.OrderResponseDTO;
import com.evdarex.cart.model.OrderTaxesAndFeesRequestDTO;
import com.evdarex.cart.model.OrderTaxesAndFeesResponseDTO;
import com.evdarex.cart.model.PaymentMethodsResponseDTO;
import com.evdarex.cart.model.PickupPersonDTO;
import com.evdarex.cart.model.PickupPersonsResponseDTO;

import io.reactivex.Completable;
import io.reactivex.Observable;

import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;

/**
 * Serves only as a namespace for the two nested interfaces and declares no fields, constructors or
 * methods of its own.
 */
public class CartServicesGenerator {

    /**
     * Cart endpoints authenticated by the Authorization header alone. Each method returns a cold
     * Observable (or Completable), so one HTTP request is sent per subscription, and subscribing
     * twice repeats the call.
     */
    public interface CartServices {
        @GET("mobile-api/cart/v1/@self")
        Observable<CartDTO> getCart(@Header("Authorization") String authorization);

        @GET("mobile-api/cart/v1/count")
        Observable<CartItemCountDTO> getCartItemCount(@Header("Authorization") String authorization);

        /**
         * The Retrofit converter serializes the whole CartDTO into the request body and parses the
         * reply back into a CartDTO, which the observable emits once.
         */
        @POST("mobile-api/cart/v1/@self")
        Observable<CartDTO> addItemToCart(@Header("Authorization") String authorization,
                                          @Body CartDTO cartDTO);

        @POST("mobile-api/cart/v1/coupon")
        Observable<AddCouponResponseDTO> addCoupon(@Header("Authorization") String authorization,
                                                   @Body AddCouponRequestDTO addCouponRequestDTO);

        @POST("mobile-api/cart/v1/payment/credit_card")
        Observable<CreditCardResponseDTO> saveCreditCard(@Header("Authorization") String authorization,
                                                         @Body CreditCardDTO creditCardDTO);

        /**
         * POST on this path creates a contact and emits the saved PickupPersonDTO, while the PUT
         * below on the same path yields no parsed body.
         */
        @POST("mobile-api/cart/v1/person")
        Observable<PickupPersonDTO> savePickupContact(@Header("Authorization") String authorization,
                                                      @Body PickupPersonDTO pickupPersonDTO);

        /**
         * With a Completable return type, subscribers get only completion or an error, a non-2xx
         * status arrives as an error, and any response body is discarded.
         */
        @PUT("mobile-api/cart/v1/person")
        Completable udpatePickupContact(@Header("Authorization") String authorization,
                                             @Body PickupPersonDTO pickupPersonDTO);

        /**
         * The return type is the bare DTO rather than Response, so a non-2xx status reaches
         * subscribers through onError instead of as an emitted value, and failed submissions must
         * be handled on the error path.
         */
        @POST("mobile-api/cart/v1/submit")
        Observable<OrderResponseDTO> submitOrder(@Header("Authorization") String authorization,
                                                 @Body OrderRequestDTO orderRequestDTO);

        @GET("mobile-api/cart/v1/payment_methods")
        Observable<PaymentMethodsResponseDTO> getPaymentMethods(@Header("Authorization") String authorization);

        @GET("mobile-api/cart/v1/person")
        Observable<PickupPersonsResponseDTO> getPickupContacts(@Header("Authorization") String authorization);

        /**
         * Because the result is wrapped in Response, every HTTP status, 4xx and 5xx included, is
         * emitted as a value. Callers must check isSuccessful(), and only network or conversion
         * failures reach onError. Void drops the body. The storeNumber value is URL-encoded before
         * substitution, so a '/' in it becomes %2F and stays within one path segment.
         */
        @PUT("mobile-api/cart/v1/store/{storeNumber}")
        Observable<Response<Void>> updateStoreForCart(@Header("Authorization") String authorization, @Path("storeNumber") String storeNumber);

        /**
         * The leading slash makes Retrofit resolve this path from the host root. Unlike the other
         * endpoints, it therefore drops any path segments the base URL carries, and the two forms
         * agree only when the base URL ends at the host.
         */
        @DELETE("/mobile-api/cart/v1/person/{savedContactId}")
        Observable<Response<ResponseBody>> deletePickupContact(@Header("Authorization") String authorization,
                                       @Path("savedContactId") String savedContactId);

        @PUT("mobile-api/cart/v1/@self")
        Observable<CartDTO> updateItemInCart(@Header("Authorization") String authorization, @Body CartDTO cartRequestDTO);

        @PUT("mobile-api/cart/v1/@self/delete_order_item")
        Observable<CartItemRemovalResponseDTO> removeItemFromCart(@Header("Authorization") String authorization, @Body CartItemRemovalRequestDTO itemRemovalRequestDTO);

        @DELETE("mobile-api/cart/v1/all")
        Observable<Response<Void>> removeAllItemsFromCart(@Header("Authorization") String authorization);

        @POST("mobile-api/cart/v1/calculate")
        Observable<OrderTaxesAndFeesResponseDTO> calculateTaxesAndFeesForOrder(@Header("Authorization") String authorization, @Body OrderTaxesAndFeesRequestDTO orderTaxesAndFeesRequestDTO);

        /**
         * As with the other Response-wrapped calls, an error status is still emitted as a value,
         * and the caller must inspect its code.
         */
        @DELETE("mobile-api/cart/v1/payment/credit_card/{credit_card_id}")
        Observable<Response<ResponseBody>> deleteSavedCreditCard(@Header("Authorization") String authorization, @Path("credit_card_id") String creditCardId);

        @DELETE("mobile-api/cart/v1/coupon/removeAll")
        Observable<Response<ResponseBody>> removeAllCoupons(@Header("Authorization") String authorization);
    }

    /**
     * Mirrors CartServices endpoint for endpoint on the same paths but adds the WCToken and
     * WCTrustedToken headers to each method. Every signature differs from its CartServices
     * counterpart, so the two interfaces cannot stand in for each other.
     */
    public interface GigyaServices {
        @GET("mobile-api/cart/v1/@self")
        Observable<CartDTO> getCart(@Header("Authorization") String authorization, @Header("WCToken") String wcToken, @Header("WCTrustedToken") String wcTrustedToken);

        @GET("mobile-api/cart/v1/count")
        Observable<CartItemCountDTO> getCartItemCount(@Header("Authorization") String authorization, @Header("WCToken") String wcToken, @Header("WCTrustedToken") String wcTrustedToken);

        @POST("mobile-api/cart/v1/@self")
        Observable<CartDTO> addItemToCart(@Header("Authorization") String authorization, @Header("WCToken") String wcToken, @Header("WCTrustedToken") String wcTrustedToken,
                                          @Body CartDTO cartDTO);

        @POST("mobile-api/cart/v1/coupon")
        Observable<AddCouponResponseDTO> addCoupon(@Header("Authorization") String authorization, @Header("WCToken") String wcToken, @Header("WCTrustedToken") String wcTrustedToken,
                                                   @Body AddCouponRequestDTO addCouponRequestDTO);

        @POST("mobile-api/cart/v1/payment/credit_card")
        Observable<CreditCardResponseDTO> saveCreditCard(@Header("Authorization") String authorization, @Header("WCToken") String wcToken, @Header("WCTrustedToken") String wcTrustedToken,
                                                         @Body CreditCardDTO creditCardDTO);

        /**
         * The only endpoint without a CartServices counterpart, and the only method in either
         * interface that sends no Authorization header. It posts the CreditCardDTO to an
         * encryptedCard authorize path and parses the reply into the same CreditCardResponseDTO
         * that saveCreditCard returns.
         */
        @POST("mobile-api/cart/v1/payment/encryptedCard/authorize")
        Observable<CreditCardResponseDTO> saveCreditCardAdyen(@Header("WCToken") String wcToken, @Header("WCTrustedToken") String wcTrustedToken, @Body CreditCardDTO creditCardDTO);

        @POST("mobile-api/cart/v1/person")
        Observable<PickupPersonDTO> savePickupContact(@Header("Authorization") String authorization, @Header("WCToken") String wcToken, @Header("WCTrustedToken") String wcTrustedToken,
                                                      @Body PickupPersonDTO pickupPersonDTO);

        @PUT("mobile-api/cart/v1/person")
        Completable udpatePickupContact(@Header("Authorization") String authorization, @Header("WCToken") String wcToken, @Header("WCTrustedToken") String wcTrustedToken,
                                             @Body PickupPersonDTO pickupPersonDTO);

        @POST("mobile-api/cart/v1/submit")
        Observable<OrderResponseDTO> submitOrder(@Header("Authorization") String authorization, @Header("WCToken") String wcToken, @Header("WCTrustedToken") String wcTrustedToken,
                                                 @Body OrderRequestDTO orderRequestDTO);

        @GET("mobile-api/cart/v1/payment_methods")
        Observable<PaymentMethodsResponseDTO> getPaymentMethods(@Header("Authorization") String authorization, @Header("WCToken") String wcToken, @Header("WCTrustedToken") String wcTrustedToken);

        @GET("mobile-api/cart/v1/person")
        Observable<PickupPersonsResponseDTO> getPickupContacts(@Header("Authorization") String authorization, @Header("WCToken") String wcToken, @Header("WCTrustedToken") String wcTrustedToken);

        @PUT("mobile-api/cart/v1/store/{storeNumber}")
        Observable<Response<Void>> updateStoreForCart(@Header("Authorization") String authorization, @Header("WCToken") String wcToken, @Header("WCTrustedToken") String wcTrustedToken,
                                                      @Path("storeNumber") String storeNumber);

        /**
         * The leading slash resolves from the host root, exactly as in the matching CartServices
         * method.
         */
        @DELETE("/mobile-api/cart/v1/person/{savedContactId}")
        Observable<Response<ResponseBody>> deletePickupContact(@Header("Authorization") String authorization, @Header("WCToken") String wcToken, @Header("WCTrustedToken") String wcTrustedToken,
                                                               @Path("savedContactId") String savedContactId);

        @PUT("mobile-api/cart/v1/@self")
        Observable<CartDTO> updateItemInCart(@Header("Authorization") String authorization, @Header("WCToken") String wcToken, @Header("WCTrustedToken") String wcTrustedToken,
                                             @Body CartDTO cartRequestDTO);

        @PUT("mobile-api/cart/v1/@self/delete_order_item")
        Observable<CartItemRemovalResponseDTO> removeItemFromCart(@Header("Authorization") String authorization, @Header("WCToken") String wcToken, @Header("WCTrustedToken") String wcTrustedToken,
                                                                  @Body CartItemRemovalRequestDTO itemRemovalRequestDTO);

        @DELETE("mobile-api/cart/v1/all")
        Observable<Response<Void>> removeAllItemsFromCart(@Header("Authorization") String authorization, @Header("WCToken") String wcToken, @Header("WCTrustedToken") String wcTrustedToken);

        @POST("mobile-api/cart/v1/calculate")
        Observable<OrderTaxesAndFeesResponseDTO> calculateTaxesAndFeesForOrder(@Header("Authorization") String authorization, @Header("WCToken") String wcToken, @Header("WCTrustedToken") String wcTrustedToken,
                                                                               @Body OrderTaxesAndFeesRequestDTO orderTaxesAndFeesRequestDTO);

        @DELETE("mobile-api/cart/v1/payment/credit_card/{credit_card_id}")
        Observable<Response<ResponseBody>> deleteSavedCreditCard(@Header("Authorization") String authorization, @Header("WCToken") String wcToken, @Header("WCTrustedToken") String wcTrustedToken,
                                                                 @Path("credit_card_id") String creditCardId);

        /**
         * Returns a Response, so a failed coupon removal still arrives as a value carrying its
         * status code.
         */
        @DELETE("mobile-api/cart/v1/coupon/removeAll")
        Observable<Response<ResponseBody>> removeAllCoupons(@Header("Authorization") String authorization, @Header("WCToken") String wcToken, @Header("WCTrustedToken") String wcTrustedToken);
    }
}
