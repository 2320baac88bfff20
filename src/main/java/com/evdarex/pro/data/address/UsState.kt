/*
 * Maps US states, the District of Columbia and Puerto Rico between full names and two-letter
 * postal codes. The companion offers precomputed lists and exact-match lookups in both directions.
 * Unmatched lookups fall back instead of throwing.
 */
package com.evdarex.pro.data.address

enum class UsState(val code: String, val stateName: String) {
    ALABAMA("AL", "Alabama"),
    ALASKA("AK", "Alaska"),
    ARIZONA("AZ", "Arizona"),
    ARKANSAS("AR", "Arkansas"),
    CALIFORNIA("CA", "California"),
    COLORADO("CO", "Colorado"),
    CONNECTICUT("CT", "Connecticut"),
    DELAWARE("DE", "Delaware"),
    DISTRICT_OF_COLUMBIA("DC", "District of Columbia"),
    FLORIDA("FL", "Florida"),
    GEORGIA("GA", "Georgia"),
    HAWAII("HI", "Hawaii"),
    IDAHO("ID", "Idaho"),
    ILLINOIS("IL", "Illinois"),
    INDIANA("IN", "Indiana"),
    IOWA("IA", "Iowa"),
    KANSAS("KS", "Kansas"),
    KENTUCKY("KY", "Kentucky"),
    LOUISIANA("LA", "Louisiana"),
    MAINE("ME", "Maine"),
    MARYLAND("MD", "Maryland"),
    MASSACHUSETTS("MA", "Massachusetts"),
    MICHIGAN("MI", "Michigan"),
    MINNESOTA("MN", "Minnesota"),
    MISSISSIPPI("MS", "Mississippi"),
    MISSOURI("MO", "Missouri"),
    MONTANA("MT", "Montana"),
    NEBRASKA("NE", "Nebraska"),
    NEVADA("NV", "Nevada"),
    NEW_HAMPSHIRE("NH", "New Hampshire"),
    NEW_JERSEY("NJ", "New Jersey"),
    NEW_MEXICO("NM", "New Mexico"),
    NEW_YORK("NY", "New York"),
    NORTH_CAROLINA("NC", "North Carolina"),
    NORTH_DAKOTA("ND", "North Dakota"),
    OHIO("OH", "Ohio"),
    OKLAHOMA("OK", "Oklahoma"),
    OREGON("OR", "Oregon"),
    PENNSYLVANIA("PA", "Pennsylvania"),
    RHODE_ISLAND("RI", "Rhode Island"),
    SOUTH_CAROLINA("SC", "South Carolina"),
    SOUTH_DAKOTA("SD", "South Dakota"),
    TENNESSEE("TN", "Tennessee"),
    TEXAS("TX", "Texas"),
    UTAH("UT", "Utah"),
    VERMONT("VT", "Vermont"),
    VIRGINIA("VA", "Virginia"),
    WASHINGTON("WA", "Washington"),
    WEST_VIRGINIA("WV", "West Virginia"),
    WISCONSIN("WI", "Wisconsin"),
    WYOMING("WY", "Wyoming"),
    PUERTO_RICO("PR", "Puerto Rico");

    companion object {
        /**
         * Both lists are built once, when the companion object initializes, and keep declaration
         * order.
         */
        val codes = values().map { it.code }
        val names = values().map { it.stateName }

        fun toPairs() = values().map { it.stateName to it.code }

        /**
         * Returns the input unchanged when no name matches exactly. For example, "Texas" gives
         * "TX", "TX" stays "TX", and "texas" stays "texas" because the comparison is
         * case-sensitive.
         */
        fun getCodeFromStateName(state: String): String =
            values().firstOrNull { it.stateName == state }?.code ?: state

        /**
         * Every entry has a non-null code, so a null code never matches and yields default. A
         * lowercase code such as "tx" also yields default.
         */
        fun getStateNameFromCode(code: String?, default: String): String =
            values().firstOrNull { it.code == code }?.stateName ?: default
    }
}
