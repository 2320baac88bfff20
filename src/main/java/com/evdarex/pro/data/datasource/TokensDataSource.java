/*
 * Reads and writes the session's JWT, WC and WC trusted tokens and the logged-in flag, and logs
 * the current user out.
 */
package com.evdarex.pro.data.datasource;

public interface TokensDataSource {
    boolean isUserLoggedIn();

    void logOutCurrentLoggedInUser();

    String getWCToken();

    String getWCTrustedToken();

    String getWCTrustedTokenToggleableForTesting();

    String getJWTToken();

    void saveWCAndTrusted(String wc, String wct);

    void saveJWTToken(String jwtToken);
}
