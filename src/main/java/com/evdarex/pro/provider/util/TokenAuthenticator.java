package com.evdarex.pro.provider.util;

import okhttp3.Authenticator;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Route;

import com.evdarex.account.UserServicesGenerator;
import com.evdarex.account.model.LTPARequestBody;
import com.evdarex.account.model.TokenResponse;
import com.evdarex.dictionary.EvdarexServiceType;
import com.evdarex.pro.data.datasource.TokensDataSource;
import com.evdarex.pro.util.CookieHandler;

import java.io.IOException;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;


/**
 * evdarexServiceType has no default and must be set through its setter before authenticate runs.
 * cookieHandler and tokensDataSource must also be non-null by then.
 */
public class TokenAuthenticator implements Authenticator {

    public static final String LOG_TAG = TokenAuthenticator.class.getCanonicalName();
    public TokensDataSource tokensDataSource;
    public CookieHandler cookieHandler;
    public EvdarexServiceType evdarexServiceType;

    /**
     * The exchange runs synchronously on the calling thread; the stored JWT is exchanged at the
     * token endpoint for new WC tokens.
     */
    @Override
    public Request authenticate(Route route, okhttp3.Response response) throws IOException {
        TokenResponse tokenResponse;
        try {
            tokenResponse = new Retrofit.Builder()
                    .baseUrl(evdarexServiceType.getBaseUrl())
                    .client(new OkHttpClient.Builder().cookieJar(cookieHandler.getCookieJar()).build())
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build()
                    .create(UserServicesGenerator.GigyaServices.class)
                    .fetchLTPA("Bearer " + tokensDataSource.getJWTToken(),
                            new LTPARequestBody(tokensDataSource.getJWTToken(), null))
                    .blockingFirst();
        } catch (RuntimeException e) {
            // A failed exchange returns null and leaves the stored tokens unchanged.
            return null;
        }

        // Tokens are saved before the headers are built, so the retried request reads back the
        // newly saved tokens.
        tokensDataSource.saveWCAndTrusted(tokenResponse.getWCToken(), tokenResponse.getWCTrustedToken());
        // Retry the failed request with the new tokens
        return response.request().newBuilder()
                .header("Authorization", "Bearer " + tokensDataSource.getJWTToken())
                .header("WCToken", tokensDataSource.getWCToken())
                .header("WCTrustedToken", tokensDataSource.getWCTrustedToken())
                .build();
    }

    public void setEvdarexServiceType(EvdarexServiceType evdarexServiceType) {
        this.evdarexServiceType = evdarexServiceType;
    }

    public void setTokensDataSource(TokensDataSource tokensDataSource) {
        this.tokensDataSource = tokensDataSource;
    }
}
