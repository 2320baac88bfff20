/*
 * Private file-level constants: step and max values, plus characters barred from text fields.
 */
package com.evdarex.pro.registration

private val SOCIAL_LOGIN_STEP: Int = 3

private val SOCIAL_LOGIN_MAX: Int = 3

private val DISALLOWED_TEXT_FIELD_CHARACTERS: String = "*#+./"

private val EMAIL_LOGIN_STEP: Int = 4

private val EMAIL_LOGIN_MAX: Int = 4
