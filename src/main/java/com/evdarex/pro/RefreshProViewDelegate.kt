/*
 * Refreshes ProActivity. Toolbar icons are reapplied only when the activity's menu is non-null,
 * while the unlinked-account visibility is reapplied on every call.
 */
package com.evdarex.pro

import javax.inject.Inject

@Suppress("UNCHECKED_CAST")
class RefreshProViewDelegate @Inject constructor(): RefreshViewDelegate<ProActivity> {
    override fun refresh(view: ProActivity) {
        view.menu?.let {
            (view.featureDisplayDelegate as FeatureDisplayDelegate<ProActivity>).displayToolbarIcons(view)
        }
        (view.featureDisplayDelegate as FeatureDisplayDelegate<ProActivity>).displayNoLinkAccount(view)
    }
}
