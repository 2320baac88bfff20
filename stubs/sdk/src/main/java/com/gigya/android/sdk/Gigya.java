// A stand-in for SAP CDC (Gigya)'s Gigya (not served here): lets the app's code run; it does no sign-in.
package com.gigya.android.sdk;

import android.app.Application;

import com.gigya.android.sdk.account.models.GigyaAccount;
import com.gigya.android.sdk.api.GigyaApiResponse;
import com.gigya.android.sdk.network.GigyaError;

import java.util.Collections;
import java.util.Map;

/**
 * The sign-in service is not part of this build. Every call that needs it (login, register,
 * account, API calls, password reset) answers through its callback with {@link #unavailable()},
 * an error the app shows as a general failure; logout always succeeds. Only a test can make it
 * answer otherwise, through {@link StandInGigya}.
 */
public final class Gigya<T extends GigyaAccount> {

    /** The error code of the stand-in's answer (read by the app as a 503 service error). */
    public static final int UNAVAILABLE_CODE = 503001;

    private static final String UNAVAILABLE_MESSAGE = "Sign-in service not available here (stand-in)";

    private static Gigya<?> instance;
    private static Application application;

    private String apiKey;

    private Gigya() {
    }

    public static void setApplication(Application app) {
        application = app;
    }

    @SuppressWarnings("unchecked")
    public static synchronized <V extends GigyaAccount> Gigya<V> getInstance(Class<V> accountClass) {
        if (instance == null) {
            instance = new Gigya<V>();
        }
        return (Gigya<V>) instance;
    }

    public void init(String apiKey) {
        this.apiKey = apiKey;
    }

    public void login(String email, String password, GigyaLoginCallback<T> callback) {
        answerWithAccount(callback);
    }

    public void login(String provider, Map<String, Object> params, GigyaLoginCallback<T> callback) {
        answerWithAccount(callback);
    }

    public void register(String email, String password, Map<String, Object> params, GigyaLoginCallback<T> callback) {
        callback.onError(unavailable());
    }

    public void getAccount(GigyaCallback<T> callback) {
        answerWithAccount(callback);
    }

    public void send(String api, Map<String, Object> params, GigyaCallback<GigyaApiResponse> callback) {
        Map<String, Object> fields = StandInGigya.apiAnswer(api);
        if (fields != null) {
            callback.onSuccess(new GigyaApiResponse(fields));
        } else {
            callback.onError(unavailable());
        }
    }

    public void forgotPassword(String email, GigyaCallback<GigyaApiResponse> callback) {
        callback.onError(unavailable());
    }

    public void logout() {
        StandInGigya.signOut();
    }

    public void logout(GigyaCallback<GigyaApiResponse> callback) {
        StandInGigya.signOut();
        callback.onSuccess(new GigyaApiResponse(Collections.<String, Object>emptyMap()));
    }

    @SuppressWarnings("unchecked")
    private void answerWithAccount(GigyaCallback<T> callback) {
        GigyaAccount account = StandInGigya.account();
        if (account != null) {
            callback.onSuccess((T) account);
        } else {
            callback.onError(unavailable());
        }
    }

    /** The error every sign-in call answers with here. */
    public static GigyaError unavailable() {
        return new GigyaError(UNAVAILABLE_CODE, UNAVAILABLE_MESSAGE,
                "{\"errorCode\":\"" + UNAVAILABLE_CODE + "\",\"errorMessage\":\"" + UNAVAILABLE_MESSAGE + "\"}");
    }
}
