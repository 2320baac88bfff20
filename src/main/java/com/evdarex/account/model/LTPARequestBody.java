/*
 * Request body that pairs an LTPA token with a logon id; the constructor sets both, and the
 * setters can replace them. Unlike the other models, its getters return null unchanged.
 */
package com.evdarex.account.model;

public class LTPARequestBody {

    private String LTPAToken;
    private String logonId;

    public String getLTPAToken() {
        return LTPAToken;
    }

    public void setLTPAToken(String LTPAToken) {
        this.LTPAToken = LTPAToken;
    }

    public String getLogonId() {
        return logonId;
    }

    public void setLogonId(String logonId) {
        this.logonId = logonId;
    }

    public LTPARequestBody(String LTPAToken, String logonId) {
        this.LTPAToken = LTPAToken;
        this.logonId = logonId;
    }
}
