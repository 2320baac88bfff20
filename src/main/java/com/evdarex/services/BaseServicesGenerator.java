package com.evdarex.services;

import com.evdarex.ServicesLocaleProvider;

import java.util.Collection;
import java.util.concurrent.TimeUnit;

import okhttp3.Authenticator;
import okhttp3.CookieJar;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit instances of the legacy (RxJava, Gson) service interfaces of the app API and
 * of the content service.
 */
public class BaseServicesGenerator {

    private static final long TIMEOUT_IN_SECONDS = 120L;

    /**
     * The app API client: the cookie jar, the authenticator when there is one, the extra
     * interceptors, and an Accept-Language header from the locale provider unless the request
     * sets its own.
     */
    public static Retrofit createRetrofit(Authenticator authenticator,
                                          CookieJar cookieJar,
                                          String baseUrl,
                                          final ServicesLocaleProvider localeProvider,
                                          Collection<? extends Interceptor> interceptors) {
        OkHttpClient.Builder client = clientBuilder().cookieJar(cookieJar);
        if (authenticator != null) {
            client.authenticator(authenticator);
        }
        client.addInterceptor(chain -> {
            Request request = chain.request();
            if (request.header("Accept-Language") == null) {
                request = request.newBuilder()
                        .header("Accept-Language", localeProvider.getLocale().getLanguage())
                        .build();
            }
            return chain.proceed(request);
        });
        if (interceptors != null) {
            for (Interceptor interceptor : interceptors) {
                client.addInterceptor(interceptor);
            }
        }
        return retrofit(baseUrl, client.build());
    }

    /** A service whose every request carries the given basic Authorization header. */
    public static <S> S createBasicAuthService(Class<S> serviceClass, String baseUrl,
                                               final String basicAuthHeader) {
        OkHttpClient client = clientBuilder()
                .addInterceptor(chain -> chain.proceed(chain.request().newBuilder()
                        .header("Authorization", basicAuthHeader)
                        .build()))
                .build();
        return retrofit(baseUrl, client).create(serviceClass);
    }

    private static OkHttpClient.Builder clientBuilder() {
        return new OkHttpClient.Builder()
                .readTimeout(TIMEOUT_IN_SECONDS, TimeUnit.SECONDS)
                .writeTimeout(TIMEOUT_IN_SECONDS, TimeUnit.SECONDS)
                .callTimeout(TIMEOUT_IN_SECONDS, TimeUnit.SECONDS)
                .connectTimeout(TIMEOUT_IN_SECONDS, TimeUnit.SECONDS);
    }

    private static Retrofit retrofit(String baseUrl, OkHttpClient client) {
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }
}
