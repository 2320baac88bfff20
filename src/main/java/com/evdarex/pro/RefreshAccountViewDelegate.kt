/*
 * Refreshes AccountActivity by having its presenter rebuild the menu layout, then reapplying the
 * unlinked-account visibility through the activity's feature display delegate.
 */
package com.evdarex.pro

import javax.inject.Inject

@Suppress("UNCHECKED_CAST")
class RefreshAccountViewDelegate @Inject constructor() : RefreshViewDelegate<AccountActivity> {
    override fun refresh(view: AccountActivity) {
        view.accountPresenter.setMenuLayout()
        (view.featureDisplayDelegate as FeatureDisplayDelegate<AccountActivity>).displayNoLinkAccount(view)
    }
}
