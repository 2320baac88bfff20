/*
 * Holds link URLs for phones and tablets on two platforms, plus a default URL and an embedded
 * flag. Every string getter turns null into "".
 */
package com.evdarex.pro.model.procard;

import com.google.gson.annotations.SerializedName;
import com.melvinor.utils.StringUtils;
import com.squareup.moshi.Json;

public class ProAdvantagesCardLinkUrl {
	private String androidPhone;
	private String androidTablet;
	private String applePhone;
	private String appleTablet;
	/**
	 * The JSON key is "default" under both Gson and Moshi, because default is a Java keyword and
	 * can't be a field name.
	 */
	@SerializedName("default")
	@Json(name = "default")
	private String defaultUrl;
	private boolean embedded;

	public String getDefaultUrl() {
		return StringUtils.nullToEmpty(defaultUrl);
	}

	public String getApplePhone() {
		return StringUtils.nullToEmpty(applePhone);
	}

	public String getAppleTablet() {
		return StringUtils.nullToEmpty(appleTablet);
	}

	public String getAndroidPhone() {
		return StringUtils.nullToEmpty(androidPhone);
	}

	public String getAndroidTablet() {
		return StringUtils.nullToEmpty(androidTablet);
	}

	public boolean isEmbedded() {
		return embedded;
	}

	/**
	 * Returns true only when the link is not embedded and its default URL starts with "http" or
	 * "market". An https URL therefore counts as external, and a relative path does not.
	 */
	public boolean isExternal() {
		return !embedded && (getDefaultUrl().startsWith("http") || getDefaultUrl().startsWith("market"));
	}
}
