/*
 * Identifies form inputs by string resource id; email is the only entry.
 */
package com.evdarex.pro.registration

object EmailPasswordInputId {
    val emailId: Int = R.string.email_address_label
    val ids = listOf(emailId)
}
