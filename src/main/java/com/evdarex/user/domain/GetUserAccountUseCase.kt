/*
 * Contract for fetching the user's accounts, with the outcome wrapped in a Result.
 */
package com.evdarex.user.domain

import com.evdarex.user.domain.models.UserAccountsModel

public interface GetUserAccountUseCase {
    public suspend fun execute(): Result<UserAccountsModel>
}
