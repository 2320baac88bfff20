/*
 * Holds the logo, header text and base color for an invite prompt as read from configuration JSON,
 * and turns the base color array into an Android ARGB int on demand. getColor computes the only
 * derived value, while equals, hashCode and toString cover the three configured fields.
 */
package com.calbeno.xm.sdk.common.configuration;

import android.graphics.Color;

import com.google.gson.annotations.SerializedName;
import com.calbeno.xm.sdk.common.Logging;
import com.calbeno.xm.sdk.common.constants.LogTags;

import java.io.Serializable;
import java.util.Arrays;

/**
 * Represents branding configuration for prompts
 */
public class InviteBranding implements Serializable {

	@SerializedName("logo")
	private String logo;

	@SerializedName("header")
	private String header;

	@SerializedName("baseColor")
	private int[] baseColor;

	/**
	 * Cache for getColor; it stays null until the first call computes it.
	 */
	private Integer color;

	/**
	 * Fallback used when baseColor is missing or has a length other than 3 or 4.
	 */
	private final int DEFAULT_COLOR = Color.argb(255, 0, 159, 219);

	/**
	 * Header text
	 */
	public void setHeader(String header) {
		this.header = header;
	}

	/**
	 * Color in rgb or rgba format. Could has values from 0 to 255 in order [red, green, blue, alpha].
	 * Alpha is optional but you could not use only two values.
	 */
	public void setBaseColor(int[] baseColor) {
		this.baseColor = baseColor;
	}

	public int[] getBaseColor() {
		return baseColor;
	}

	public int getColor() {
		// Example: baseColor [0,159,219] gives argb(255,0,159,219), and [0,159,219,128] moves the
		// fourth entry to alpha, giving argb(128,0,159,219); the result is stored so later calls
		// skip this work.
		if (color == null) {
			int[] parts = baseColor;
			if (parts == null || (parts.length != 4 && parts.length != 3)) {
				Logging.alwaysLog(Logging.LogLevel.ERROR, LogTags.CONFIG, "Incorrect color code in configuration. Use a default color.");
				color = DEFAULT_COLOR;
			} else if (parts.length == 4) {
				color = Color.argb(parts[3], parts[0], parts[1], parts[2]);
			} else {
				color = Color.argb(255, parts[0], parts[1], parts[2]);
			}
		}
		return color;
	}

	public void setLogo(String logo) {
		this.logo = logo;
	}

	public String getHeader() {
		return header;
	}

	public String getLogo() {
		return logo;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;

		InviteBranding invite = (InviteBranding) o;

		if (logo != null ? !logo.equals(invite.logo) : invite.logo != null) return false;
		if (header != null ? !header.equals(invite.header) : invite.header != null) return false;
		// Arrays.equals compares the color contents rather than array identity; the cached color
		// takes no part in equality.
		return Arrays.equals(baseColor, invite.baseColor);

	}

	@Override
	public int hashCode() {
		int result = logo != null ? logo.hashCode() : 0;
		result = 31 * result + (header != null ? header.hashCode() : 0);
		result = 31 * result + Arrays.hashCode(baseColor);
		return result;
	}

	@Override
	public String toString() {
		return "Invite{" +
				"logo='" + logo + '\'' +
				", header='" + header + '\'' +
				", baseColor=" + Arrays.toString(baseColor) +
				'}';
	}
}
