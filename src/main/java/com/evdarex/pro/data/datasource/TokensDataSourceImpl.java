/*
 * Keeps the login session in account preferences: the JWT, WC and WC trusted tokens and an
 * isUserLoggedIn flag. initDaggerInjection must run before any other method, since every method
 * reads preferences. Saving either set of tokens also sets the flag to true. Logging out removes
 * the tokens and the flag and resets two app preferences. The AuthenticationTokensDatasource
 * methods map onto these: save writes the JWT and then the WC pair, get reads all three tokens,
 * and clear logs out.
 */
package com.evdarex.pro.data.datasource;

import android.content.Context;

import com.evdarex.pro.di.Components;
import com.evdarex.pro.di.Preferences;
import com.evdarex.pro.di.ServiceComponent;
import com.evdarex.pro.network.authentication.AuthenticationTokens;
import com.evdarex.pro.network.authentication.AuthenticationTokensDatasource;

import javax.inject.Inject;

public class TokensDataSourceImpl implements TokensDataSource, AuthenticationTokensDatasource {

    @Inject
    Preferences preferences;

    void initDaggerInjection(Context context) {
        Components.INSTANCE.get(ServiceComponent.class).inject(this);
    }

    @Override
    public boolean isUserLoggedIn() {
        // A missing flag counts as logged out.
        if (preferences.getAccount().isUserLoggedIn().exists()) {
            return preferences.getAccount().isUserLoggedIn().getOr(false);
        }
        return false;
    }

    @Override
    public void logOutCurrentLoggedInUser() {
        // Only the session keys are removed. Other account preferences, such as the stored Realm
        // encryption key, are kept.
        preferences.getAccount().edit()
                .jwtToken().remove()
                .wcToken().remove()
                .wcTrustedToken().remove()
                .isUserLoggedIn().remove()
                .apply();

        // These app values are set rather than removed: the cart flag becomes false and the
        // program list becomes an empty string.
        preferences.getApp().edit().cartHasItems().put(false)
                .listOfRevTraxProgramsCurrentUserHasRegisteredWith().put("")
                .apply();
    }

    @Override
    public String getWCToken() {
        // Gives null, not an empty string, when no token was saved.
        if (preferences.getAccount().wcToken().exists()) {
            return preferences.getAccount().wcToken().get();
        }
        return null;
    }

    @Override
    public String getWCTrustedToken() {
        if (preferences.getAccount().wcTrustedToken().exists()) {
            return preferences.getAccount().wcTrustedToken().get();
        }
        return null;
    }

    @Override
    public String getWCTrustedTokenToggleableForTesting() {
        // Gives an empty trusted token when shouldForceServiceErrorForTesting is true. That method
        // returns false, so this call returns the stored token.
        if (shouldForceServiceErrorForTesting()) {
            return "";
        } else {
            return getWCTrustedToken();
        }
    }
    @Override
    public String getJWTToken() {
        if (preferences.getAccount().jwtToken().exists()) {
            return preferences.getAccount().jwtToken().get();
        }
        return null;
    }

    @Override
    public void saveWCAndTrusted(String wc, String wct) {
        // Both tokens and the logged-in flag are written in a single edit.
        preferences.getAccount()
                .edit()
                .wcToken().put(wc)
                .wcTrustedToken().put(wct)
                .isUserLoggedIn().put(true)
                .apply();
    }

    @Override
    public void saveJWTToken(String jwtToken) {
        preferences.getAccount().edit()
                .jwtToken().put(jwtToken)
                .isUserLoggedIn().put(true)
                .apply();
    }
    @Override
    public void save(AuthenticationTokens authenticationTokens) {
        // Uses two separate edits: the JWT is applied first, then the WC pair. Each edit sets the
        // logged-in flag.
        saveJWTToken(authenticationTokens.getJwt());
        saveWCAndTrusted(authenticationTokens.getWc(), authenticationTokens.getWct());
    }

    @Override
    public AuthenticationTokens get() {
        // A missing JWT becomes an empty string, but missing WC tokens stay null.
        // AuthenticationTokens can therefore receive null for wc and wct.
        String jwtToken = getJWTToken();
        if (jwtToken == null) {
            jwtToken = "";
        }
        String wc = getWCToken();
        String wct = getWCTrustedToken();

        return new AuthenticationTokens(jwtToken, wc, wct);
    }

    @Override
    public void clear() {
        logOutCurrentLoggedInUser();
    }
    private boolean shouldForceServiceErrorForTesting() {
        return false;
    }

}
