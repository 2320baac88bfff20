/*
 * Reports login state and raises the cart price-change flag through injected Preferences, treating
 * an unset login value as logged out.
 */
package com.evdarex.pro.app.account

import com.evdarex.pro.di.Preferences

import javax.inject.Inject

/**
 * Accounts data helper.
 */
class AccountHelperImpl @Inject constructor(
    private val preferences: Preferences
) : AccountHelper {

    override fun isUserLoggedIn(): Boolean = preferences.account.isUserLoggedIn().getOr(false)

    override fun setPriceHasChangedInCard() {
        preferences.app.showPriceChangeMessagingInCart().put(true)
    }

}
