/*
 * Two values, LINK_ACCOUNT and ACCOUNT_INFO, that tell account-info contexts apart.
 */
package com.evdarex.pro.registration

enum class AccountInfoContext {
    LINK_ACCOUNT,
    ACCOUNT_INFO,
}
