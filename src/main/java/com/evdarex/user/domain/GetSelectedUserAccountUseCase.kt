/*
 * Callable like a function, yielding one UserAccountModel or a failure in a Result.
 */
package com.evdarex.user.domain

import com.evdarex.user.domain.models.UserAccountModel

public interface GetSelectedUserAccountUseCase {
    public suspend operator fun invoke(): Result<UserAccountModel>
}
