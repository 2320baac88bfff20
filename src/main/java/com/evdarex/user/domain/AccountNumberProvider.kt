/*
 * Functional interface returning an account number string; a lambda can implement it.
 */
package com.evdarex.user.domain

public fun interface AccountNumberProvider{
    public fun get(): String
}
