/*
 * Builds Retrofit service proxies for form-encoded feedback posts. createService points one shared
 * static Retrofit.Builder at the backend URL and attaches a fresh OkHttp client, built with
 * 120-second timeouts and a logging interceptor. It then adds Gson and RxJava 2 adapters and
 * returns a proxy for the given interface. The nested interface declares two such calls; they post
 * the same survey fields to one relative path and differ only in two answer field names.
 */
package com.evdarex.userfeedback.opinionlab.service;

import android.util.Log;

import com.evdarex.util.Constants;

import io.reactivex.Observable;

import java.util.List;
import java.util.concurrent.TimeUnit;

import com.evdarex.dictionary.BackendUrl;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.Result;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;

public class OpinionLabServiceGenerator {
    private static final String LOG_TAG = OpinionLabServiceGenerator.class.getName();

    /**
     * Static and shared by every createService call, so each call sets the base URL, client and
     * factories on this same builder instance before build.
     */
    private static Retrofit.Builder builder = new Retrofit.Builder();
    /**
     * One value feeds all four OkHttp timeouts below; the boxed Long is unboxed where passed.
     */
    private static final Long TIMEOUT_SECONDS = 120L;

    /**
     * BackendUrl is read on every call, so a changed URL takes effect on the next service created.
     * Retrofit rejects a base URL whose path does not end in a slash.
     */
    public static <S> S createService(Class<S> serviceClass) {
        Log.d(LOG_TAG, "Creating service: " + BackendUrl.get());
        Retrofit retrofit = builder.baseUrl(BackendUrl.get())
                .client(getClient())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();

        // The proxy builds a request only when an interface method is invoked, and the returned
        // Observable sends it on subscription.
        return retrofit.create(serviceClass);
    }

    /**
     * callTimeout bounds the whole exchange end to end. Even when connect, write and read each
     * stay under 120 seconds, the full call still stops at 120 seconds.
     */
    private static okhttp3.OkHttpClient getClient() {
        OkHttpClient.Builder builder = new okhttp3.OkHttpClient.Builder()
                .readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .writeTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .callTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS);
        builder.addInterceptor(getLoggingInterceptor());
        return builder.build();
    }

    private static HttpLoggingInterceptor getLoggingInterceptor() {
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        // With the NONE level set in Constants, the interceptor passes traffic through without
        // logging any of it.
        interceptor.setLevel(Constants.SERVICES_LOGGING_LEVEL);
        return interceptor;
    }

    /**
     * Result<Void> emits HTTP errors and network failures as items instead of calling onError, and
     * Void discards any response body. Each List field is sent as one repeated form entry per
     * element, and null String fields are left out of the form.
     */
    public interface OpinionLabServices {

        @POST("v1/response")
        @FormUrlEncoded
        Observable<Result<Void>> postFeedbackForOrderConfirmationScreen(
            @Header("User-Agent") String userAgent,
            @Field("ccid") String ccid,
            @Field("time1") long time1,
            @Field("time2") long time2,
            @Field("prev") String prev,
            @Field("referer") String referer,
            @Field("width") int width,
            @Field("height") int height,
            @Field("comment_card") int commentCard,
            @Field("overall") int overall,
            @Field("question1") String question1,
            @Field("answer_4389457") List<String> answer4389457,
            @Field("question2") String question2,
            @Field("answer_4389454") List<String> answer4389454,
            @Field("comments") String comments,
            @Field("thank_you") String thankYou,
            @Field("ip_address_optout") String ipAddressOptout,
            @Field("preview_id") String previewId,
            @Field("Submit") String submit
        );

        /**
         * Same path, header and fields as the method above; only the two answer field names
         * differ.
         */
        @POST("v1/response")
        @FormUrlEncoded
        Observable<Result<Void>> postFeedbackForProScreen(
            @Header("User-Agent") String userAgent,
            @Field("ccid") String ccid,
            @Field("time1") long time1,
            @Field("time2") long time2,
            @Field("prev") String prev,
            @Field("referer") String referer,
            @Field("width") int width,
            @Field("height") int height,
            @Field("comment_card") int commentCard,
            @Field("overall") int overall,
            @Field("question1") String question1,
            @Field("answer_4388827") List<String> answer4388827,
            @Field("question2") String question2,
            @Field("answer_4388838") List<String> answer4388838,
            @Field("comments") String comments,
            @Field("thank_you") String thankYou,
            @Field("ip_address_optout") String ipAddressOptout,
            @Field("preview_id") String previewId,
            @Field("Submit") String submit
        );
    }
}
