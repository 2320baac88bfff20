/*
 * Maps Canadian provinces and territories between display names and two-letter codes. All lookups
 * compare names exactly and are case-sensitive.
 */
package com.evdarex.pro.data.address

enum class CanadaState(val code: String, val stateName: String) {
    ONTARIO("ON", "Ontario"),
    QUEBEC("QC", "Quebec"),
    BRITISH_COLUMBIA("BC", "British Columbia"),
    NOVA_SCOTIA("NS", "Nova Scotia"),
    PRINCE_EDWARD_ISLAND("PE", "Prince Edward Island"),
    ALBERTA("AB", "Alberta"),
    YUKON("YT", "Yukon"),
    NORTHWEST_TERRITORY("NT", "Northwest Territory"),
    MANITOBA("MB", "Manitoba"),
    SASKATCHEWAN("SK", "Saskatchewan"),
    NEWFOUNDLAND("NL", "Newfoundland"),
    NEW_BRUNSWICK("NB", "New Brunswick"),
    NUNAVUT("NU", "Nunavut");

    companion object {
        /**
         * Each pair is name first, code second, in declaration order.
         */
        fun toPairs() = values().map { it.stateName to it.code }
        fun getNames() = values().map { it.stateName }

        // Falls back to the given name when no province matches.
        fun getCodeFromStateName(state: String): String =
                values().firstOrNull { it.stateName == state }?.code ?: state
    }
}
