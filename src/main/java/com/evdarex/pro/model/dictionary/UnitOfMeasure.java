/*
 * Turns unit text from free-form strings into one of four units, each holding a pair of Android
 * string resource ids: one for the abbreviation and one for the display word. fromString
 * normalizes the text and matches it against English and Spanish spellings, falling back to EACH
 * whenever nothing matches.
 */
package com.evdarex.pro.model.dictionary;

import com.evdarex.pro.R;

public enum UnitOfMeasure {

    GALLON(R.string.unit_of_measure_gallon, R.string.gallons),
    QUART(R.string.unit_of_measure_quart, R.string.quarts),
    /**
     * EACH gets an empty display string, and it is also the fallback unit.
     */
    EACH(R.string.unit_of_measure_each, R.string.empty_string),
    LB(R.string.unit_of_measure_pound, R.string.pounds);

    public int abbreviationStringResource;
    public int displayStringResource;

    UnitOfMeasure(int abbreviationStringResource, int displayStringResource) {
        this.abbreviationStringResource = abbreviationStringResource;
        this.displayStringResource = displayStringResource;
    }

    public static UnitOfMeasure fromString(String unitOfMeasureString) {

        // Null or empty input skips the switch and keeps this EACH default.
        UnitOfMeasure result = UnitOfMeasure.EACH;

        if(unitOfMeasureString != null && !unitOfMeasureString.isEmpty()){
            // Input is trimmed and lowercased first, so " Gallons " matches "gallons"; "5 gal"
            // only matches as the whole string.
            switch (unitOfMeasureString.trim().toLowerCase()) {
                case "gallon":
                case "gallons":
                case "gal":
                case "5 gal":
                case "galon":
                case "galones":
                case "galón":
                    result = GALLON;
                    break;
                case "quart":
                case "quarts":
                case "cuarto":
                case "cuartos":
                    result = QUART;
                    break;
                case "pound":
                case "pounds":
                case "lb":
                    result = LB;
                    break;
                default:
                    result = EACH;
            }
        }

        return result;
    }

    public int getAbbreviationStringResource() {
        return abbreviationStringResource;
    }

    public int getDisplayStringResource() {
        return displayStringResource;
    }
}
