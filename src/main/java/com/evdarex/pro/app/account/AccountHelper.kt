package com.evdarex.pro.app.account

/**
 * Accounts data helper.
 */
interface AccountHelper {

    /**
     * Returns true when user is logged in.
     */
    fun isUserLoggedIn(): Boolean

    /**
     * Updates the price has change in cart flag to reflect the change in presentation.
     */
    fun setPriceHasChangedInCard()

}
