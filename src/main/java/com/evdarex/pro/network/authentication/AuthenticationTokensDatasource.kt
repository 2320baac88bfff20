/*
 * Saves, reads and clears the tokens that the fetcher keeps between calls.
 */
package com.evdarex.pro.network.authentication

interface AuthenticationTokensDatasource {
    fun save(tokens: AuthenticationTokens)
    fun get(): AuthenticationTokens
    fun clear()
}
