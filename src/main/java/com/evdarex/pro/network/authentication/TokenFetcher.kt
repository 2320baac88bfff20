package com.evdarex.pro.network.authentication

/**
 * Implementations should perform the following:
 *  fetchAndSaveTokens - Retrieves the user credentials from secure storage, and use them to generate wctAccessToken and
 *  wctToken. Saves the generated tokens to secure storage for future use.
 *  refresh - Renews an existing wctToken, using the already generated wctAccessToken.
 */
interface TokenFetcher {
    /**
     * Every member suspends, so callers must call them from a coroutine.
     */
    suspend fun fetchAndSaveTokens(): AuthenticationTokens
    suspend fun refresh(): AuthenticationTokens
    suspend fun clear()
}
