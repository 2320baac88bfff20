/*
 * Switches the account screen between its linked and unlinked layouts, using the registration
 * display rule fed with whether the profile has no accounts.
 */
package com.evdarex.pro

import android.view.View
import com.evdarex.pro.bid.core.ProfileProvider
import com.evdarex.pro.registration.feature.visibility.RegistrationFeatureDisplayRule
import javax.inject.Inject

class AccountActivityFeatureDisplayDelegate @Inject constructor(
    rule: RegistrationFeatureDisplayRule,
    profileProvider: ProfileProvider
) : RegistrationFeatureDisplayDelegate<AccountActivity>(rule, profileProvider) {
    override fun displayNoLinkAccount(activity: AccountActivity) {
        // The rule receives the negation of hasAccounts, so true means no accounts are linked; the
        // app bar is then hidden with the linked view, leaving only the unlinked layout visible.
        if (rule.shouldDisplayNoLinkAccount(!profileProvider.hasAccounts())) {
            activity.findViewById<View>(R.id.appBarLayout)?.visibility = View.GONE
            activity.findViewById<View>(R.id.unlinked_layout)?.visibility = View.VISIBLE
            activity.findViewById<View>(R.id.linked_view)?.visibility = View.GONE
        } else {
            // Each lookup is null-safe, so a layout lacking one of these ids just skips that view.
            activity.findViewById<View>(R.id.appBarLayout)?.visibility = View.VISIBLE
            activity.findViewById<View>(R.id.linked_view)?.visibility = View.VISIBLE
            activity.findViewById<View>(R.id.unlinked_layout)?.visibility = View.GONE
        }
    }
}
