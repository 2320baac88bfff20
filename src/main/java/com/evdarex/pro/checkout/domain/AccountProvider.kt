/*
 * Supplies the current AccountModel when it is invoked like a function.
 */
package com.evdarex.pro.checkout.domain

interface AccountProvider {
    operator fun invoke(): AccountModel
}
