/*
 * Builds a Retrofit client for any service interface from a base URL, and declares the coupon
 * service for registering a user with a program and fetching coupon details. createService adds
 * only an RxJava 2 call adapter and no converter. So each call returns an Observable that emits
 * the raw HTTP response with its body unparsed, which is why both endpoints return
 * Response<ResponseBody>.
 */
package com.evdarex.revtrax.service;

import io.reactivex.Observable;
import okhttp3.ResponseBody;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.http.GET;
import retrofit2.http.Query;

public class RevTraxServicesGenerator {

    /**
     * Each call builds a new Retrofit with the default HTTP client, so a caller that calls it
     * repeatedly gets separate clients.
     */
    public static <S> S createService(Class<S> serviceClass, String baseUrl) {
        // Retrofit rejects a base URL whose path does not end in a slash, and build then throws.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        return retrofit.create(serviceClass);
    }

    public interface CouponServices {

        @GET("revtrax/register")
        Observable<Response<ResponseBody>> registerUserId(@Query("uid") String uid,
                                                          @Query("programId") String programId,
                                                          @Query("affiliateId") String affiliateId,
                                                          @Query("userId") String userId,
                                                          @Query("credentials") String credentials);

        @GET("revtrax/coupon")
        Observable<Response<ResponseBody>> getCouponDetails(@Query("uid") String uid,
                                                            @Query("merchantId") String merchantId,
                                                            @Query("programId") String programId,
                                                            @Query("affiliateId") String affiliateId,
                                                            @Query("apiKey") String apiKey,
                                                            @Query("format") String format);
    }
}
