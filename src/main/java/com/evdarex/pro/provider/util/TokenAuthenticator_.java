/*
 * Builds a TokenAuthenticator whose cookieHandler comes from CookieHandler_ and whose
 * tokensDataSource comes from TokensDataSourceImpl_, both tied to the stored Context. Both
 * constructors assign context_, and rootFragment_ where given, before init_, which reads them.
 * Each getInstance_ returns a new authenticator.
 */
package com.evdarex.pro.provider.util;

import android.content.Context;

import com.evdarex.pro.data.datasource.TokensDataSourceImpl_;
import com.evdarex.pro.util.CookieHandler_;

public final class TokenAuthenticator_ extends TokenAuthenticator {

    public Context context_;
    public Object rootFragment_;

    public TokenAuthenticator_(Context context) {
        context_ = context;
        init_();
    }

    public static TokenAuthenticator_ getInstance_(Context context) {
        return new TokenAuthenticator_(context);
    }

    /**
     * TokensDataSourceImpl_ receives rootFragment_, which is null when the one-argument
     * constructor was used. evdarexServiceType is not set here.
     */
    private void init_() {
        cookieHandler = CookieHandler_.getInstance_(context_);
        setTokensDataSource(TokensDataSourceImpl_.getInstance_(context_, rootFragment_));
    }

    /**
     * Keeps the rootFragment_ from construction, so the rebuilt tokens data source gets that same
     * fragment or null; cookieHandler is replaced as well.
     */
    public void rebind(Context context) {
        context_ = context;
        init_();
    }

    public static TokenAuthenticator_ getInstance_(Context context, Object rootFragment) {
        return new TokenAuthenticator_(context, rootFragment);
    }

    public TokenAuthenticator_(Context context, Object rootFragment) {
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

}
