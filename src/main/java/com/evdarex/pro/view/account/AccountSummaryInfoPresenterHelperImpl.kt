/*
 * Overwrites a UserProfile's roles and permissions with copies of an Account's lists, each built
 * as a fresh RealmList.
 */
package com.evdarex.pro.view.account

import com.evdarex.pro.model.account.Account
import com.evdarex.pro.model.account.UserProfile
import io.realm.RealmList
import javax.inject.Inject

class AccountSummaryInfoPresenterHelperImpl @Inject constructor(): AccountSummaryInfoPresenterHelper{

    override fun updateUserRolesFromAccount(account: Account, user: UserProfile) {
        // The new list replaces the user's old roles rather than merging with them, so an empty
        // account list leaves the user with no roles.
        var roles = RealmList<String>()
        roles.addAll(account.roles)
        user.userRoles = roles
    }

    override fun updateUserPermissionsFromAccount(account: Account, user: UserProfile) {
        var list = RealmList<String>()
        list.addAll(account.permissions)
        user.permissions = list
    }
}
