// A stand-in for SAP CDC (Gigya)'s Gigya (not served here): lets the app's code run, keeping its accounts in memory.
package com.gigya.android.sdk;

import android.app.Application;
import android.content.Context;

import com.gigya.android.sdk.account.models.GigyaAccount;
import com.gigya.android.sdk.account.models.Profile;
import com.gigya.android.sdk.api.GigyaApiResponse;
import com.gigya.android.sdk.network.GigyaError;
import com.gigya.android.sdk.providers.external.IProviderWrapper;
import com.gigya.android.sdk.providers.external.IProviderWrapperCallback;
import com.google.gson.Gson;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The sign-in service is not part of this build. This stand-in keeps the accounts registered
 * while the process runs (see {@link StandInGigya}): register adds an account (an e-mail already
 * registered is refused with the service's "identifier in use" validation error) and signs it in,
 * login with e-mail and password signs a registered account in (it checks the password also for a
 * re-authentication while one is signed in), getAccount answers the signed-in account,
 * accounts.getJWT answers an unsigned JWT naming it (UID and e-mail claims, which the local backend
 * reads), accounts.getAccountInfo answers its UID, profile and data object (as registration sent
 * it), logout signs it out. Social login runs the app's provider wrapper, whose provider sign-in the
 * stand-in's HostActivity answers, and keeps an account per provider token. Password reset answers success for a registered e-mail (the reset
 * mail is not sent here) and "login identifier does not exist" for another. The other API calls
 * answer through their callback with {@link #unavailable()}, unless a test set an answer through
 * {@link StandInGigya}.
 */
public final class Gigya<T extends GigyaAccount> {

    /** The error code of the stand-in's answer (read by the app as a 503 service error). */
    public static final int UNAVAILABLE_CODE = 503001;

    static final String JWT_API = "accounts.getJWT";

    static final String ACCOUNT_INFO_API = "accounts.getAccountInfo";

    private static final String UNAVAILABLE_MESSAGE = "Sign-in service not available here (stand-in)";

    private static Gigya<?> instance;
    private static Application application;

    private final Class<T> accountClass;
    private String apiKey;

    private Gigya(Class<T> accountClass) {
        this.accountClass = accountClass;
    }

    public static void setApplication(Application app) {
        application = app;
    }

    @SuppressWarnings("unchecked")
    public static synchronized <V extends GigyaAccount> Gigya<V> getInstance(Class<V> accountClass) {
        if (instance == null) {
            instance = new Gigya<V>(accountClass);
        }
        return (Gigya<V>) instance;
    }

    public void init(String apiKey) {
        this.apiKey = apiKey;
    }

    public void login(String email, String password, GigyaLoginCallback<T> callback) {
        GigyaAccount registered = StandInGigya.registered(email, password);
        if (registered == null) {
            callback.onError(new GigyaError(403042, "Invalid LoginID",
                    "{\"errorCode\":\"403042\",\"errorMessage\":\"Invalid LoginID\"}"));
            return;
        }
        StandInGigya.signIn(registered);
        answerWithAccount(callback);
    }

    /**
     * Social login as the SDK runs it: the app's provider wrapper (gigya.providers.<Provider>ProviderWrapper)
     * shows the provider's sign-in and reports its token (Google's server auth code "code", Facebook's
     * access token "token"); the token then signs in the account kept for it (made on its first use:
     * loginProvider and socialProviders are the provider, the e-mail is params' "email" or one made
     * from the account's UID).
     */
    public void login(String provider, Map<String, Object> params, GigyaLoginCallback<T> callback) {
        if (StandInGigya.account() != null) {
            answerWithAccount(callback);
            return;
        }
        IProviderWrapper wrapper = providerWrapper(provider);
        if (wrapper == null) {
            callback.onError(unavailable());
            return;
        }
        Map<String, Object> loginParams = params != null ? params : Collections.<String, Object>emptyMap();
        wrapper.login(application, loginParams, new IProviderWrapperCallback() {
            @Override
            public void onLogin(Map<String, ?> tokenData) {
                Object token = tokenData.containsKey("code") ? tokenData.get("code") : tokenData.get("token");
                T account = socialAccount(provider, String.valueOf(token), loginParams.get("email"));
                if (account == null) {
                    callback.onError(unavailable());
                    return;
                }
                StandInGigya.signIn(account);
                callback.onSuccess(account);
            }

            @Override
            public void onCanceled() {
                callback.onOperationCanceled();
            }

            @Override
            public void onFailed(String error) {
                callback.onError(new GigyaError(400093, error,
                        "{\"errorCode\":\"400093\",\"errorMessage\":\"" + error + "\"}"));
            }
        });
    }

    private static IProviderWrapper providerWrapper(String provider) {
        if (provider == null || provider.isEmpty() || application == null) {
            return null;
        }
        String name = "gigya.providers." + Character.toUpperCase(provider.charAt(0)) + provider.substring(1)
                + "ProviderWrapper";
        try {
            return (IProviderWrapper) Class.forName(name).getConstructor(Context.class).newInstance(application);
        } catch (ReflectiveOperationException | ClassCastException e) {
            return null;
        }
    }

    @SuppressWarnings("unchecked")
    private T socialAccount(String provider, String token, Object email) {
        GigyaAccount known = StandInGigya.social(provider, token);
        if (known != null) {
            return (T) known;
        }
        T account;
        try {
            account = accountClass.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            return null;
        }
        account.setLoginProvider(provider);
        account.setSocialProviders(provider);
        StandInGigya.registerSocial(provider, token, account);
        Profile profile = new Profile();
        profile.setEmail(email != null ? email.toString() : account.getUID() + "@" + provider + ".example");
        account.setProfile(profile);
        return account;
    }

    public void register(String email, String password, Map<String, Object> params, GigyaLoginCallback<T> callback) {
        if (StandInGigya.isRegistered(email)) {
            callback.onError(new GigyaError(400009, "Validation error",
                    "{\"errorCode\":\"400009\",\"validationErrors\":[{\"errorCode\":\"400003\","
                            + "\"message\":\"Email already exists\",\"fieldName\":\"email\"}]}"));
            return;
        }
        T account;
        try {
            account = accountClass.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            callback.onError(unavailable());
            return;
        }
        Profile profile = new Profile();
        profile.setEmail(email);
        account.setProfile(profile);
        account.setLoginProvider("site");
        account.setSocialProviders("site");
        StandInGigya.register(email, password, account, dataParam(params));
        StandInGigya.signIn(account);
        callback.onSuccess(account);
    }

    public void getAccount(GigyaCallback<T> callback) {
        answerWithAccount(callback);
    }

    public void send(String api, Map<String, Object> params, GigyaCallback<GigyaApiResponse> callback) {
        Map<String, Object> fields = StandInGigya.apiAnswer(api);
        GigyaAccount account = StandInGigya.account();
        if (fields == null && JWT_API.equals(api) && account != null) {
            fields = Collections.<String, Object>singletonMap("id_token", jwtFor(account));
        }
        if (fields == null && ACCOUNT_INFO_API.equals(api) && account != null) {
            fields = new LinkedHashMap<>();
            fields.put("UID", account.getUID());
            fields.put("profile", account.getProfile());
            fields.put("data", StandInGigya.data(account.getUID()));
        }
        if (fields != null) {
            callback.onSuccess(new GigyaApiResponse(fields));
        } else {
            callback.onError(unavailable());
        }
    }

    public void forgotPassword(String email, GigyaCallback<GigyaApiResponse> callback) {
        if (StandInGigya.isRegistered(email)) {
            callback.onSuccess(new GigyaApiResponse(Collections.<String, Object>emptyMap()));
        } else {
            callback.onError(new GigyaError(403047, "Login identifier does not exist",
                    "{\"errorCode\":\"403047\",\"errorMessage\":\"Login identifier does not exist\"}"));
        }
    }

    public void logout() {
        StandInGigya.signOut();
    }

    public void logout(GigyaCallback<GigyaApiResponse> callback) {
        StandInGigya.signOut();
        callback.onSuccess(new GigyaApiResponse(Collections.<String, Object>emptyMap()));
    }

    /** The "data" parameter of a registration (a JSON object as text), as a map; empty without one. */
    @SuppressWarnings("unchecked")
    private static Map<String, Object> dataParam(Map<String, Object> params) {
        Object data = params != null ? params.get("data") : null;
        Map<String, Object> parsed = data != null ? new Gson().fromJson(data.toString(), Map.class) : null;
        return parsed != null ? parsed : new LinkedHashMap<String, Object>();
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

    private static String jwtFor(GigyaAccount account) {
        Map<String, Object> claims = new LinkedHashMap<>();
        claims.put("UID", account.getUID());
        claims.put("email", account.getProfile() != null ? account.getProfile().getEmail() : null);
        Base64.Encoder encoder = Base64.getUrlEncoder().withoutPadding();
        return encoder.encodeToString("{\"alg\":\"none\",\"typ\":\"JWT\"}".getBytes(StandardCharsets.UTF_8))
                + "." + encoder.encodeToString(new Gson().toJson(claims).getBytes(StandardCharsets.UTF_8))
                + ".stand-in";
    }

    /** The error every sign-in call answers with here. */
    public static GigyaError unavailable() {
        return new GigyaError(UNAVAILABLE_CODE, UNAVAILABLE_MESSAGE,
                "{\"errorCode\":\"" + UNAVAILABLE_CODE + "\",\"errorMessage\":\"" + UNAVAILABLE_MESSAGE + "\"}");
    }
}
