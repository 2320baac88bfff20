package com.evdarex.pro.checkout.presentation.payment

const val NUMBER_OF_MASKED_DIGITS = 5
/**
 * Read by Color(Long) as 0xAARRGGBB, so the leading FF gives full opacity.
 */
const val ERROR_RED_HEX_VALUE = 0xFF93324C

const val HYPHEN = "-"
const val INDEX_FIRST_HYPHEN = 4
const val INDEX_SECOND_HYPHEN = 9
