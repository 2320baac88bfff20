package com.evdarex.pro.checkout.network.model

/**
 * Top-level constants, so other files can import them without the response class.
 */
const val COUNTRY_COMPONENT = "country"
const val POSTAL_CODE_SUFFIX_COMPONENT = "postal_code_suffix"
