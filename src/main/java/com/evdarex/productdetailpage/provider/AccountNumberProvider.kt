/*
 * Exposes an account number as a read-only property for implementations to supply.
 */
package com.evdarex.productdetailpage.provider

interface AccountNumberProvider {
    val accountNumber: String
}
