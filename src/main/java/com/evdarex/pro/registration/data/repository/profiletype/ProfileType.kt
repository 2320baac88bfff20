/*
 * Names the two profile groups, each with a lowercase string value.
 */
package com.evdarex.pro.registration.data.repository.profiletype

enum class ProfileType(val value: String) {
    PAINTING_PRO("paint_professional"),
    ARCHITECT_DESIGNER_OR_STUDENT("designer_students");
}
