/*
 * Step position and total for email-login registration, both kept as strings.
 */
package com.evdarex.pro.registration

enum class EmailLoginStepNumber(val number: String, val max: String) {
    CONTACT("2", "4"),
    BUSINESS("3", "4")
}
