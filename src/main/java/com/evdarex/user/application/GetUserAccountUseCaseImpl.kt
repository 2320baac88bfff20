/*
 * Calls UserService for the current user's accounts and returns them wrapped in a Result. Any
 * Exception thrown by the call becomes a failure rather than reaching the caller.
 */
package com.evdarex.user.application

import com.evdarex.pro.di.AppScope
import com.evdarex.user.domain.GetUserAccountUseCase
import com.evdarex.user.domain.models.UserAccountsModel
import com.evdarex.user.network.UserService
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

/**
 * Anvil binds this class to GetUserAccountUseCase in AppScope, so injecting the interface yields
 * this implementation.
 */
@ContributesBinding(AppScope::class)
public class GetUserAccountUseCaseImpl @Inject constructor(
    private val userService: UserService,
) : GetUserAccountUseCase {
    override suspend fun execute(): Result<UserAccountsModel> {
        return try {
            val response = userService.getCurrentUserAccount()
            Result.success(response)
        } catch (e: Exception) {
            Result.failure(e)
        }
    }
}
