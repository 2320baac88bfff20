/*
 * Gson fills the four private fields by reflection from the JSON keys access_token, refresh_token,
 * WCToken and WCTrustedToken. The class has no setters, and a key missing from the reply leaves
 * its field null.
 */
package com.evdarex.account.model;

import com.google.gson.annotations.SerializedName;

public class TokenResponse {

    @SerializedName("access_token")
    private String accessToken;

    @SerializedName("refresh_token")
    private String refreshToken;

    @SerializedName("WCToken")
    private String wcToken;

    @SerializedName("WCTrustedToken")
    private String wcTrustedToken;

    public String getAccessToken() {
        return accessToken;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public String getWCToken() {
        return wcToken;
    }

    public String getWCTrustedToken() {
        return wcTrustedToken;
    }
}
