/*
 * Holds two token strings as public fields, each also reachable through a plain getter and setter;
 * nothing here checks or changes the values.
 */
package com.evdarex.account.model;

public class CDCAccountDTO {

	public String WCToken;
	public String WCTrustedToken;

	/**
	 * @return WCToken
	 */
	public String getWCToken() {
		return WCToken;
	}

	/**
	 * @return WCTrustedToken
	 */
	public String getWCTrustedToken() {
		return WCTrustedToken;
	}

	/**
	 * @param WCToken
	 */
	public void setWCToken(String WCToken) {
		this.WCToken = WCToken;
	}

	/**
	 * @param WCTrustedToken
	 */
	public void setWCTrustedToken(String WCTrustedToken) {
		this.WCTrustedToken = WCTrustedToken;
	}
}
