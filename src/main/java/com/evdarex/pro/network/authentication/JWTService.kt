/*
 * Supplies the JWT and user id that fetchAndSaveTokens starts from.
 */
package com.evdarex.pro.network.authentication

interface JWTService {
    suspend fun fetchToken(): String
    suspend fun userId(): String
}
