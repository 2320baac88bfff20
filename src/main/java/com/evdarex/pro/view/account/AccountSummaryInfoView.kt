/*
 * Defines what the account summary card must display: account and job spinners or single-value
 * labels, the buy-online permissions text, short messages and navigation to the account screen.
 * AccountSummaryInfoViewImpl implements it and forwards several of these calls to its host.
 */
package com.evdarex.pro.view.account

import com.evdarex.pro.model.SpinnerDataWrapper
import com.evdarex.pro.network.error.ServiceError

interface AccountSummaryInfoView {

    fun hideJobsSpinner()

    fun showBuyOnlinePermissionsText()

    fun hideBuyOnlinePermissionsText()

    fun showJobsSpinner()

    fun setAccountsData(data: List<SpinnerDataWrapper>)

    fun setJobsData(data: List<SpinnerDataWrapper>)

    fun showAccountInformation(items: List<SpinnerDataWrapper>, selectedPosition: Int)

    fun showAccountInformationForSingleAccount(accountName: String)

    fun showJobInformation(jobsData: List<SpinnerDataWrapper>, selectedPosition: Int)

    /**
     * The no-argument form shows a fixed no-jobs message, while the String overload shows the
     * given job name.
     */
    fun showJobInformationForSingleJob()

    fun showJobInformationForSingleJob(jobName: String)

    fun showAccountHelpInformation(accountNumber: String)

    fun showMessage(message: String)

    fun redirectToAccountView()

    fun getScreenName(): String

    /**
     * The presenter is passed along so whoever handles the error can call
     * retrySetSelectedAccountServiceCalls with these defaults.
     */
    fun showServiceErrorForSettingSelectedValues(serviceError: ServiceError,
                                                 defaultJobNumber: String,
                                                 defaultJobName: String,
                                                 defaultPrcNumber: String,
                                                 defaultPrcName: String,
                                                 presenter: AccountSummaryInfoPresenter)

    fun onAccountSwitched()
}
