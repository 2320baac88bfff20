/*
 * Declares the presenter contract behind the account summary card: lifecycle hooks, spinner
 * selection callbacks, the help button, and a retry entry for failed selection calls.
 */
package com.evdarex.pro.view.account

import com.evdarex.pro.model.SpinnerDataWrapper

interface AccountSummaryInfoPresenter {
    fun onInitViews()

    fun setView(accountSummaryInfoView: AccountSummaryInfoView)

    fun setCurrentUser()

    fun onAccountChanged(newAccountSpinnerData: SpinnerDataWrapper)

    fun onJobChanged(newJobSpinnerData: SpinnerDataWrapper)

    fun onShowAccountButtonClicked()

    fun onDestroy()

    /**
     * Takes the same four default values that
     * AccountSummaryInfoView.showServiceErrorForSettingSelectedValues passes on together with this
     * presenter, so the failed calls can be repeated with them.
     */
    fun retrySetSelectedAccountServiceCalls(defaultJobNumber: String,
                                            defaultJobName: String,
                                            defaultPrcNumber: String,
                                            defaultPrcName: String)
}
