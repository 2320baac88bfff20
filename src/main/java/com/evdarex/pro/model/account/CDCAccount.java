/*
 * Plain bean holding two token strings, WCToken and WCTrustedToken, with a getter and setter for
 * each and no other logic.
 */
package com.evdarex.pro.model.account;

public class CDCAccount {
    private String WCToken;
    private String WCTrustedToken;

    public String getWCToken() {
        return WCToken;
    }

    public void setWCToken(String WCToken) {
        this.WCToken = WCToken;
    }

    public String getWCTrustedToken() {
        return WCTrustedToken;
    }

    public void setWCTrustedToken(String WCTrustedToken) {
        this.WCTrustedToken = WCTrustedToken;
    }

}
