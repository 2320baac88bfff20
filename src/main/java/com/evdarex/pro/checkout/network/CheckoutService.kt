/*
 * Declares the checkout HTTP endpoints as suspend Retrofit calls. Each annotation gives the verb
 * and a path relative to the Retrofit base URL. Retrofit's configured converter turns the response
 * body into the declared return type. CheckoutService_Module creates the implementation from
 * Retrofit, and CheckDeliveryRangeRequest_Factory receives it through a Provider.
 */
package com.evdarex.pro.checkout.network

import com.evdarex.pro.checkout.network.model.Cart
import com.evdarex.pro.checkout.network.model.Contact
import com.evdarex.pro.checkout.network.model.DeliveryAddressDto
import com.evdarex.pro.checkout.network.model.DeliveryAddressIdResponse
import com.evdarex.pro.checkout.network.model.DeliveryAddressesResponse
import com.evdarex.pro.checkout.network.model.DeliveryStatusResponse
import com.evdarex.pro.checkout.network.model.GetContactsResponse
import com.evdarex.pro.checkout.network.model.PersonAddressResponse
import com.evdarex.pro.checkout.network.model.RangeCheckRequestBody
import com.evdarex.pro.checkout.network.model.RangeCheckResponse
import com.evdarex.pro.checkout.network.model.SaveTimeSlotRequestBody
import com.evdarex.pro.checkout.network.model.SubmitOrderBody
import com.evdarex.pro.checkout.network.model.SubmitOrderResponse
import com.evdarex.pro.checkout.network.model.TimeslotsRequestBody
import com.evdarex.pro.checkout.network.model.TimeslotsResponse
import com.evdarex.pro.di.AppScope
import com.evdarex.pro.di.ContributesServiceTo
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Responsible to make checkout service requests to server
 * (cart, delivery addresses, scheduled delivery, contacts and order submission).
 *
 * We just use the `@ContributesServiceTo(AppScope::class)` information
 * to create this interface as a service of [AppScope] with processing
 * an annotation-processor.
 *
 */
@ContributesServiceTo(AppScope::class)
interface CheckoutService {

    @GET("mobile-api/cart/v1/@self")
    suspend fun getCart(): Cart

    @GET("mobile-api/delivery/request/v1/address")
    suspend fun getDeliveryAddressList(): DeliveryAddressesResponse
    @GET("mobile-api/person/v1/@self")
    suspend fun getSelfAddress(): PersonAddressResponse

    /**
     * Retrofit URL-encodes addressId into the {addressId} segment. The raw ResponseBody is
     * returned, so the caller owns it and must read or close it.
     */
    @DELETE("mobile-api/delivery/request/v1/address/{addressId}")
    suspend fun deleteDeliveryAddress(@Path("addressId") addressId : String) : ResponseBody

    @POST("mobile-api/delivery/request/v1/address")
    suspend fun createDeliveryAddress(@Body deliveryAddress: DeliveryAddressDto): DeliveryAddressIdResponse

    /**
     * Uses the same path as the delete call but with PUT and a full DTO body, and returns the same
     * id response type as createDeliveryAddress.
     */
    @PUT("mobile-api/delivery/request/v1/address/{addressId}")
    suspend fun updateDeliveryAddress(@Path("addressId") addressId : String,@Body deliveryAddress: DeliveryAddressDto): DeliveryAddressIdResponse

    @POST("mobile-api/cart/v1/submit")
    suspend fun submitOrder(@Body submitOrderBody: SubmitOrderBody): SubmitOrderResponse
    /**
     * These are not standard HTTP headers and carry timeout values of 10. They change timeouts
     * only if an OkHttp interceptor on the client reads them; otherwise they are sent as ordinary
     * request headers.
     */
    @Headers("CONNECT_TIMEOUT: 10", "READ_TIMEOUT: 10", "WRITE_TIMEOUT: 10")
    @POST("mobile-api/scheduleddelivery/rangecheck")
    suspend fun checkDeliveryRange(@Body body: RangeCheckRequestBody): RangeCheckResponse
    @POST("mobile-api/scheduleddelivery/slots")
    suspend fun getTimeslots(@Body body: TimeslotsRequestBody): TimeslotsResponse
    @POST("mobile-api/scheduleddelivery/slots/save")
    suspend fun saveTimeslot(@Body body: SaveTimeSlotRequestBody): ResponseBody

    /**
     * All three query values are non-null Strings, so each is always appended as text exactly as
     * passed, including inventoryCheck.
     */
    @GET("mobile-api/scheduleddelivery/status")
    suspend fun getDeliveryStatus(
        @Query("storeNumber") storeNumber: String,
        @Query("orderId") orderId: String,
        @Query("inventoryCheck") inventoryCheck: String
    ): DeliveryStatusResponse

    /**
     * The server sends back a Contact, which becomes the return value in place of the argument.
     */
    @POST("mobile-api/cart/v1/person")
    suspend fun addContact(
        @Body contact: Contact
    ): Contact

    /**
     * Reads from the same path that addContact posts to.
     */
    @GET("mobile-api/cart/v1/person")
    suspend fun getContacts(
    ): GetContactsResponse
}
