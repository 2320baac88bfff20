/*
 * Turns a free-form color type name into a constant. Matching ignores case and surrounding spaces,
 * and a null, empty or unmatched name yields PALETTE.
 */
package com.evdarex.pro.model.dictionary;

public enum ColorType {
	PALETTE, CUSTOM_MANUAL, COMPETITIVE, CUSTOM_MATCH, CUSTOM;

	public static ColorType fromName(String name) {
		if (name == null || name.isEmpty()) {
			return ColorType.PALETTE;
		}

		// The name is lowercased before it is trimmed, so "  Custom Match " matches "custom
		// match", and a blank name trims to "" and falls through to PALETTE.
		switch (name.toLowerCase().trim()) {
			case "custom manual":
				return ColorType.CUSTOM_MANUAL;
			case "competitive":
				return ColorType.COMPETITIVE;
			case "custom match":
				return ColorType.CUSTOM_MATCH;
			case "palette":
				return ColorType.PALETTE;
			case "custom":
				return ColorType.CUSTOM;
		}

		return ColorType.PALETTE;
	}
}
