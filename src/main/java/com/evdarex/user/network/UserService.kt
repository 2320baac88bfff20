/*
 * Fetches the current user's account, parsed into a UserAccountsModel, as a suspending call.
 */
package com.evdarex.user.network

import com.evdarex.user.domain.models.UserAccountsModel
import retrofit2.http.GET

interface UserService {
    @GET("mobile-api/account/v1/@self")
    suspend fun getCurrentUserAccount(): UserAccountsModel
}
