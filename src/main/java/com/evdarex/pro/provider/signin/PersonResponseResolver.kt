/*
 * Attaches the person response to a sign-in response and chooses the profile id.
 */
package com.evdarex.pro.provider.signin

import com.evdarex.account.model.PersonResponseDTO
import com.evdarex.pro.model.account.SignInResponse

object PersonResponseResolver {
    fun resolve(
        personResponse: PersonResponseDTO?,
        signInResponse: SignInResponse,
        gigyaAccountId: String?,
    ): SignInResponse = signInResponse.apply {
        setPersonResponse(personResponse)
        // The Gigya id is used only when it is given and the person has no user id; otherwise the
        // response's own userId is kept.
        userProfile.id = when {
            gigyaAccountId != null && personResponse?.userId.isNullOrEmpty() -> gigyaAccountId
            else -> userId
        }
    }
}
