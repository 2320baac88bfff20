package com.evdarex.pro.provider.util;

import okhttp3.Authenticator;
import okhttp3.Request;
import okhttp3.Route;

import com.evdarex.account.UserServicesGenerator;
import com.evdarex.account.model.TokenResponse;
import com.evdarex.dictionary.EvdarexServiceType;
import com.evdarex.pro.data.datasource.TokensDataSource;
import com.evdarex.pro.util.CookieHandler;

import java.io.IOException;

import retrofit2.Response;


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
     * The refresh call runs synchronously on the calling thread, and an IOException from it
     * propagates out of this method.
     */
    @Override
    public Request authenticate(Route route, okhttp3.Response response) throws IOException {
        Response<TokenResponse> tokenResponse = UserServicesGenerator
                .createService(UserServicesGenerator.TokenServices.class, evdarexServiceType.getBaseUrl(), cookieHandler.getCookieJar())
                .synchronousTokenRefresh(
                        evdarexServiceType.getClientKey(),
                        evdarexServiceType.getClientSecret(),
                        "refresh_token",
                        tokensDataSource.getRefreshToken())
                .execute();

        // A failed call or an empty body returns null and leaves the stored tokens unchanged.
        if (tokenResponse != null && tokenResponse.isSuccessful() && tokenResponse.body() != null) {
            // Tokens are saved before the header is built, so the retried request reads back the
            // newly saved access token.
            tokensDataSource.saveTokens(
                    tokenResponse.body().getAccessToken(),
                    tokenResponse.body().getRefreshToken());
            // Retry the failed request with the refreshed access token
            return response.request().newBuilder()
                    .header("Authorization", "Bearer " + tokensDataSource.getAccessToken())
                    .build();
        }

        return null;
    }

    public void setEvdarexServiceType(EvdarexServiceType evdarexServiceType) {
        this.evdarexServiceType = evdarexServiceType;
    }

    public void setTokensDataSource(TokensDataSource tokensDataSource) {
        this.tokensDataSource = tokensDataSource;
    }
}
