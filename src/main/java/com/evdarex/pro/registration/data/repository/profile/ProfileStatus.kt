/*
 * Outcomes a profile creation can report: Idle before any attempt, NetworkError for HTTP failures,
 * UnknownError otherwise, Success with tokens.
 */
package com.evdarex.pro.registration.data.repository.profile

import retrofit2.HttpException

sealed class ProfileStatus {
    object Idle : ProfileStatus()

    data class NetworkError(
        val error: HttpException
    ) : ProfileStatus()

    data class UnknownError(
        val error: Exception
    ) : ProfileStatus()

    data class Success(
        private val profile: Profile,
        private val authentication: Authentication
    ) : ProfileStatus()
}
