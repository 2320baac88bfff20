/*
 * Declares the suspending Retrofit calls for the cart endpoints. CartApiService_Module turns this
 * interface into a singleton implementation with Retrofit.create.
 */
package com.evdarex.pro.data.product.datasource.network

import com.evdarex.pro.data.product.datasource.network.dto.cart.AddItemToCartRequestBody
import com.evdarex.pro.data.product.datasource.network.dto.cart.CartDTO
import com.evdarex.pro.di.AppScope
import com.evdarex.pro.di.ContributesServiceTo
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.POST

@ContributesServiceTo(AppScope::class)
interface CartApiService {
    @POST("mobile-api/cart/v1/@self")
    suspend fun addItemToCart(
        @Body addItemToCartRequestBody: AddItemToCartRequestBody
    ): CartDTO

    /**
     * The return type is Unit, so any response body is discarded. A non-2xx status is thrown from
     * the suspend call as an HttpException.
     */
    @DELETE("mobile-api/cart/v1/all")
    suspend fun removeAllItemsFromCart()
}
