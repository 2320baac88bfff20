/*
 * Builds Retrofit clients for the payment REST endpoints declared in the nested PaymentServices
 * interface. createService picks a response converter from the format argument and adds an RxJava
 * 2 call adapter, so each call returns an Observable. It also builds a new OkHttp client for each
 * service, with 120-second timeouts and a logging interceptor. Callers supply every signing header
 * value per call.
 */
package com.evdarex.payment.payeezy.service;

import android.text.TextUtils;

import com.evdarex.payment.payeezy.model.PaymentRequest;
import com.evdarex.payment.payeezy.model.PaymentResponse;
import com.evdarex.payment.payeezy.model.TokenizeRequest;
import com.evdarex.payment.payeezy.model.TokenizeResponse;

import io.reactivex.Observable;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public class PayeezyServicesGenerator {

    public static <S> S createService(Class<S> serviceClass, String baseUrl, String formatType) {

        Retrofit retrofit;

        // A format of "jsonp", in any letter case, selects the scalars converter so bodies stay
        // raw strings. Any other value, including null or empty, selects Gson to map JSON into the
        // model classes.
        if (!TextUtils.isEmpty(formatType) && "jsonp".equalsIgnoreCase(formatType)) {
            retrofit = new Retrofit.Builder().baseUrl(baseUrl).client(getClient())
                    .addConverterFactory(ScalarsConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
        } else {
            retrofit = new Retrofit.Builder().baseUrl(baseUrl).client(getClient())
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
        }


        return retrofit.create(serviceClass);
    }

    /**
     * Each call builds a new client, so services from separate createService calls share no
     * connection pool. The 120-second call timeout bounds the whole call, so the equal read, write
     * and connect limits only act within it.
     */
    private static OkHttpClient getClient() {
        return new OkHttpClient.Builder()
                .readTimeout(120L, TimeUnit.SECONDS)
                .writeTimeout(120L, TimeUnit.SECONDS)
                .callTimeout(120L, TimeUnit.SECONDS)
                .connectTimeout(120L, TimeUnit.SECONDS)
                .addInterceptor(getLoggingInterceptor())
                .build();
    }

    private static HttpLoggingInterceptor getLoggingInterceptor() {
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        // Level NONE keeps the interceptor attached but silent; raising it would log request
        // headers such as apikey and Authorization.
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.NONE);
        return loggingInterceptor;
    }

    /**
     * Both endpoints POST JSON to paths relative to the base URL, so a base URL with a path must
     * end in a slash or Retrofit rejects it. The API key, token, HMAC value, nonce and timestamp
     * each travel in their own header. The Observable emits the parsed body once, or errors on a
     * non-2xx status.
     */
    public interface PaymentServices {

        @Headers({"Content-Type: application/json"})
        @POST("transactions")
        Observable<PaymentResponse> payOrAuthorizeUsingCreditCard(@Header("apikey") String apiKey,
                                                                  @Header("token") String token,
                                                                  @Header("Authorization") String hash,
                                                                  @Header("nonce") String nonce,
                                                                  @Header("timestamp") String timestamp,
                                                                  @Body PaymentRequest paymentRequest);

        @Headers({"Content-Type: application/json"})
        @POST("transactions/tokens")
        Observable<TokenizeResponse.TokenizeTransactionResults> tokenizeCreditCard(@Header("apikey") String apiKey,
                                                                                   @Header("token") String token,
                                                                                   @Header("Authorization") String hash,
                                                                                   @Header("nonce") String nonce,
                                                                                   @Header("timestamp") String timestamp,
                                                                                   @Body TokenizeRequest tokenizeRequest);

    }

}
