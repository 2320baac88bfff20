/*
 * Tells an information step whether it collects contact details or business details.
 */
package com.evdarex.pro.registration

enum class InfoContext {
    CONTACT,
    BUSINESS,
}
