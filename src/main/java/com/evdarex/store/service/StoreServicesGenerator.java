/*
 * Declares the store-locator REST endpoints as a Retrofit interface; each call returns an RxJava
 * Observable that emits StoreDTO data parsed from a JSON response. Stores can be looked up by
 * postal code, by latitude and longitude, or by store number. The outer class holds only a string
 * field next to the interface.
 */
package com.evdarex.store.service;

import com.evdarex.store.model.StoreDTO;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Retrofit service definitions for Store Services.
 */
public class StoreServicesGenerator {

    public String qav9Key = "YOUR_QAV9_KEY";

    public interface StoreServices {

        /**
         * The zip goes into the path, and the storeTypes filter and the verbose flag are sent as
         * query parameters. The locale is sent as the Accept-Language header.
         */
        @GET("ecomm/store-locator/services/store/{zip}")
        @Headers("Accept: application/json")
        Observable<List<StoreDTO>> getStoresByPostalCode(@Path("zip") final String zipCode,
                                                         @Header("Accept-Language") final String localeHeader,
                                                         @Query("storeTypes") final String querystoreTypes,
                                                         @Query("verbose") final boolean verbose);

        @GET("ecomm/store-locator/services/store/geocoord/lnglat/lat/{latitude}/lng/{longitude}")
        @Headers("Accept: application/json")
        Observable<List<StoreDTO>> getStoresByCoordinates(@Path("latitude") double latitude,
                                                          @Path("longitude") double longitude,
                                                          @Query(value = "storeTypes", encoded = true) final String querystoreTypes,
                                                          @Query("verbose") final boolean verbose);

        /**
         * Emits a single StoreDTO rather than a list.
         */
        @GET("ecomm/store-locator/services/store/number/{storeNumber}")
        @Headers("Accept: application/json")
        Observable<StoreDTO> getStoreByStoreNumber(@Path("storeNumber") final String storeNumber);

    }

}
