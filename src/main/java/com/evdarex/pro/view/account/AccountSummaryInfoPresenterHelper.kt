/*
 * Copies an Account's roles or permissions onto a UserProfile;
 * AccountSummaryInfoPresenterHelperImpl implements it as a full replacement.
 */
package com.evdarex.pro.view.account

import com.evdarex.pro.model.account.Account
import com.evdarex.pro.model.account.UserProfile

interface AccountSummaryInfoPresenterHelper {
    fun updateUserRolesFromAccount(account: Account, user: UserProfile)

    fun updateUserPermissionsFromAccount(account: Account, user: UserProfile)
}
