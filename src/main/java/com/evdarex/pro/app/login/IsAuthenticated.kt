/*
 * Treats the user as authenticated when the stored JWT is neither empty nor whitespace-only.
 */
package com.evdarex.pro.app.login

import com.evdarex.pro.network.authentication.AuthenticationTokensDatasource
import javax.inject.Inject

class IsAuthenticated @Inject constructor(private val authTokens: AuthenticationTokensDatasource) {
    operator fun invoke() = authTokens.get().jwt.isNotBlank()
}
