/*
 * Parses size-unit text into four units. Each unit carries an abbreviation resource and a display
 * resource; EACH's display resource is the empty string.
 */
package com.evdarex.legacy.product.entity;

import com.evdarex.legacy.product.R;

import java.util.Locale;

public enum UnitOfMeasure {
	GALLON(R.string.unit_of_measure_gallon, R.string.gallons),
	QUART(R.string.unit_of_measure_quart, R.string.quarts),
	EACH(R.string.unit_of_measure_each, R.string.empty_string),
	LB(R.string.unit_of_measure_pound, R.string.pounds);

	private int abbreviationStringResource;
	private int displayStringResource;

	UnitOfMeasure(int abbreviationStringResource, int displayStringResource) {
		this.abbreviationStringResource = abbreviationStringResource;
		this.displayStringResource = displayStringResource;
	}

	public int getAbbreviationStringResource() {
		return abbreviationStringResource;
	}

	public int getDisplayStringResource() {
		return displayStringResource;
	}

	/**
	 * Trims and lower-cases (US locale), and accepts English and Spanish spellings. For example,
	 * "Galones" and "5 gal" both give GALLON, and the number in "5 gal" is dropped. Null, empty or
	 * unrecognised text gives EACH, so null is never returned.
	 */
	public static UnitOfMeasure fromString(String sizeString) {
		UnitOfMeasure unit = null;
		if (sizeString == null || sizeString.isEmpty()) {
			return EACH;
		}

		sizeString = sizeString.trim().toLowerCase(Locale.US);
		switch (sizeString) {
			case "cuarto":
			case "cuartos":
			case "quart":
			case "quarts":
				unit = QUART;
				break;
			case "galon":
			case "gallon":
			case "gallons":
			case "5 gal":
			case "galón":
			case "galones":
			case "gal":
				unit = GALLON;
				break;
			case "lb":
			case "pound":
			case "pounds":
				unit = LB;
				break;
			default:
				unit = EACH;
		}
		return unit;
	}
}
