/*
 * Thrown when tokens cannot be fetched or refreshed; the message is optional.
 */
package com.evdarex.pro.network.authentication

class AuthenticationFailed(override val message: String? = null) : Exception(message)
