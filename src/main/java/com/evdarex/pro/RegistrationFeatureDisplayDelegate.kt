/*
 * Turns RegistrationFeatureDisplayRule decisions into UI changes on an activity. Each call asks
 * profileProvider again whether the user has accounts, so the result follows the current profile.
 * Toolbar icons are only switched on here and never hidden. The no-link-account check swaps
 * visibility between three views, and the store dialog receives store availability and the
 * launching component.
 */
package com.evdarex.pro

import android.content.ComponentName
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.evdarex.pro.app.pro.showStoreDialogIfNeeded
import com.evdarex.pro.bid.core.ProfileProvider
import com.evdarex.pro.registration.feature.visibility.RegistrationFeatureDisplayRule

abstract class RegistrationFeatureDisplayDelegate<ACTIVITY : BaseActivity>(
    protected val rule: RegistrationFeatureDisplayRule,
    protected val profileProvider: ProfileProvider
) :
    FeatureDisplayDelegate<ACTIVITY> {
    /**
     * Nothing changes when the rule declines or the menu is null. The icons are not turned off in
     * either case.
     */
    override fun displayToolbarIcons(activity: ACTIVITY) {
        if (rule.shouldDisplayToolbarIcons(isUserWithoutAccount = !profileProvider.hasAccounts())) {
            activity.menu?.let {
                activity.setStateForMenuIconsBasedOnCurrentUser(it)
                activity.toggleActionBarIcons(true)
            }
        }
    }

    /**
     * Example: a user with no accounts and a rule that returns true gets the coordinator and app
     * bar set to GONE and the unlinked layout set to VISIBLE. The else branch restores exactly the
     * opposite states, and any view missing from the layout is skipped through the safe call.
     */
    override fun displayNoLinkAccount(activity: ACTIVITY) {
        if (rule.shouldDisplayNoLinkAccount(isUserWithoutAccount = !profileProvider.hasAccounts())) {
            activity.findViewById<View>(R.id.coordinatorView)?.visibility = View.GONE

            activity.findViewById<View>(R.id.appBarLayout)?.visibility = View.GONE

            activity.findViewById<View>(R.id.unlinked_layout)?.visibility = View.VISIBLE
        } else {
            activity.findViewById<View>(R.id.coordinatorView)?.visibility = View.VISIBLE

            activity.findViewById<View>(R.id.appBarLayout)?.visibility = View.VISIBLE

            activity.findViewById<View>(R.id.unlinked_layout)?.visibility = View.GONE
        }
    }

    /**
     * The calling component comes from the CALLING_ACTIVITY extra and is null if that extra is
     * absent.
     */
    override fun displayStoreDialogIfNeeded(activity: ACTIVITY) {
        if (rule.shouldDisplayStoreAlertDialog()) {
            AlertDialog.Builder(activity).showStoreDialogIfNeeded(
                isPickupStoreAvailable = profileProvider.hasStore(),
                callingActivity = activity.intent.getParcelableExtra<ComponentName>("CALLING_ACTIVITY")
            )
        }
    }
}
