/*
 * Supplies the Bid module with network settings taken from the app. These are the selected service
 * environment from preferences, the cookies stored for that environment's base URL, the shared
 * token authenticator, and a locale governed by remote config. getCookies calls
 * getEnvironmentName, so both read the same stored preference.
 */
package com.evdarex.pro.provider.bid;

import okhttp3.Authenticator;
import okhttp3.Cookie;
import okhttp3.HttpUrl;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.evdarex.dictionary.EvdarexServiceType;
import com.evdarex.pro.bid.core.ServiceConfigProvider;
import com.evdarex.pro.provider.util.TokenAuthenticator;
import com.evdarex.pro.util.AppPreferences_;
import com.evdarex.pro.util.CookieHandler;

import java.util.List;
import java.util.Locale;


public class AppServiceConfigProvider implements ServiceConfigProvider {

    public AppPreferences_ appPreferences;
    public CookieHandler cookieHandler;
    public TokenAuthenticator tokenAuthenticator;
    public FirebaseRemoteConfig firebaseRemoteConfig;

    public AppServiceConfigProvider(
        AppPreferences_ appPreferences,
        CookieHandler cookieHandler,
        TokenAuthenticator tokenAuthenticator,
        FirebaseRemoteConfig firebaseRemoteConfig
    ) {
        this.appPreferences = appPreferences;
        this.cookieHandler = cookieHandler;
        this.tokenAuthenticator = tokenAuthenticator;
        this.firebaseRemoteConfig = firebaseRemoteConfig;
    }

    @Override
    public String getEnvironmentName() {
        // When no environment has been stored, the name of the PROD_SERVICES constant is returned.
        return appPreferences.selectedEvdarexServiceType().getOr(EvdarexServiceType.PROD_SERVICES.name());
    }

    @Override
    public List<Cookie> getCookies() {
        String baseUrl;

        // A stored name that is not a EvdarexServiceType constant makes valueOf throw. Cookies
        // then come from the default type's URL, while getEnvironmentName still returns the stored
        // name.
        try {
            baseUrl = EvdarexServiceType.valueOf(getEnvironmentName()).getBaseUrl();
        } catch (IllegalArgumentException e) {
            baseUrl = EvdarexServiceType.getDefaultEvdarexServiceType().getBaseUrl();
        }

        // Loads from the cookie jar only the cookies that would be sent to the base URL, so
        // cookies stored for other hosts are left out.
        return cookieHandler.getCookieJar()
                .loadForRequest(HttpUrl.get(baseUrl));
    }

    @Override
    public Authenticator getAuthenticator() {
        return tokenAuthenticator;
    }

    @Override
    public Locale getLocale() {
        // When the remote flag is true, every Bid service uses English. Otherwise the device
        // default locale is used, which also applies while the flag is unset, because getBoolean
        // then returns false.
        return firebaseRemoteConfig.getBoolean("disable_spanish_services") ? Locale.ENGLISH : Locale.getDefault();
    }
}
