/*
 * Each constant carries its step number and the maximum, both as strings.
 */
package com.evdarex.pro.registration

enum class SocialLoginStepNumber(val number: String, val max: String) {
    CONTACT("1", "3"),
    BUSINESS("2", "3")
}
