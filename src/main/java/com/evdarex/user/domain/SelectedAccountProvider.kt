/*
 * Functional interface returning the selected account's details; a lambda can implement it.
 */
package com.evdarex.user.domain

public fun interface SelectedAccountProvider {
    public fun get(): AccountDetailsData
}
