/*
 * Implements the account summary card as a RelativeLayout that inflates its own children, gets its
 * presenter by injection and turns spinner and button events into presenter calls. The presenter
 * drives the display back through the AccountSummaryInfoView methods, choosing a spinner or a
 * plain label for accounts and for jobs. Help, screen-name, error and account-switch requests are
 * forwarded to an AccountInfoViewListener, which the host must set with setListener before any of
 * them fire. The presenter is set up once after inflation and told to finish when the card leaves
 * the window.
 */
package com.evdarex.pro.view.account

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView
import android.widget.RelativeLayout
import android.widget.Spinner
import android.widget.Toast
import androidx.appcompat.widget.AppCompatTextView
import com.evdarex.pro.AccountActivity_
import com.evdarex.pro.R
import com.evdarex.pro.adapter.CustomSpinnerAdapter
import com.evdarex.pro.bid.ui.hide
import com.evdarex.pro.bid.ui.show
import com.evdarex.pro.databinding.ViewAccountInfoCardBinding
import com.evdarex.pro.di.appComponent
import com.evdarex.pro.model.SpinnerDataWrapper
import com.evdarex.pro.network.error.ServiceError
import javax.inject.Inject

class AccountSummaryInfoViewImpl : RelativeLayout, AccountSummaryInfoView {

    lateinit var accountSelectionSpinner: Spinner

    lateinit var jobSelectionSpinner: Spinner

    lateinit var accountSelectionTextView: AppCompatTextView

    lateinit var jobSelectionTextView: AppCompatTextView

    lateinit var accountPermissionsMessageTextView: AppCompatTextView

    /**
     * Set only through setListener; because it is lateinit, every method that forwards to it
     * throws UninitializedPropertyAccessException if it runs before that.
     */
    lateinit var accountInfoViewListener: AccountInfoViewListener

    @Inject
    lateinit var accountInfoPresenter: AccountSummaryInfoPresenter

    lateinit var binding: ViewAccountInfoCardBinding

    /**
     * Both adapters are created by showAccountInformation and showJobInformation, so
     * setAccountsData and setJobsData need those to have run first.
     */
    lateinit var accountsSpinnerAdapter: CustomSpinnerAdapter

    lateinit var jobsSpinnerAdapter: CustomSpinnerAdapter

    /**
     * Implemented by the host so the card can hand off navigation, error handling and screen
     * naming that it does not do itself.
     */
    interface AccountInfoViewListener {

        fun onShowAccountButtonClicked(accountNumber: String)

        fun serviceErrorForSettingSelectedValues(serviceError: ServiceError,
                                                 defaultJobNumber: String,
                                                 defaultJobName: String,
                                                 defaultPrcNumber: String,
                                                 defaultPrcName: String,
                                                 presenter: AccountSummaryInfoPresenter)

        fun onAccountSwitched()

        fun getScreenName(): String
    }

    constructor(context: Context?) : super(context)
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)
    constructor(
        context: Context?,
        attributeSet: AttributeSet,
        defStyleAttr: Int) : super(context, attributeSet, defStyleAttr)

    /**
     * Order matters: views are bound before listeners or the presenter touch them, injection must
     * come before setView, and setListeners runs before onInitViews so selections made during
     * initialization reach the presenter.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        bindViews()
        context.appComponent().inject(this)
        accountInfoPresenter.setView(this@AccountSummaryInfoViewImpl)
        setListeners()
        accountInfoPresenter.onInitViews()
    }

    private fun bindViews() {
        val inflater = LayoutInflater.from(context)
        // attachToParent is true, so the inflated card becomes this layout's children rather than
        // a separate root.
        binding = ViewAccountInfoCardBinding.inflate(inflater, this, true)
        accountSelectionSpinner = binding.accountSelectionSpinner
        jobSelectionSpinner = binding.jobSelectionSpinner
        accountSelectionTextView = binding.accountSelectionTextView
        jobSelectionTextView = binding.jobSelectionTextView
        accountPermissionsMessageTextView = binding.accountPermissionsMessageTextView
    }

    /**
     * A new adapter is built on every call instead of updating the old one, so the caller has to
     * set the spinner's selection again afterwards.
     */
    private fun setJobSpinnerAdapters(jobsSpinnerData: List<SpinnerDataWrapper>) {
        jobsSpinnerAdapter = CustomSpinnerAdapter(
            context,
            R.layout.view_account_spinner_item_line,
            android.R.id.text1, jobsSpinnerData)
        jobSelectionSpinner.adapter = jobsSpinnerAdapter
    }

    private fun setAccountSpinnerData(accountsSpinnerData: List<SpinnerDataWrapper>) {
        accountsSpinnerAdapter = CustomSpinnerAdapter(
            context,
            R.layout.view_account_spinner_item_line,
            android.R.id.text1, accountsSpinnerData)

        accountSelectionSpinner.adapter = accountsSpinnerAdapter
    }

    private fun setListeners() {
        // onNothingSelected does nothing, so a cleared selection is never reported to the
        // presenter.
        jobSelectionSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onNothingSelected(parent: AdapterView<*>?) {
            }

            override fun onItemSelected(parent: AdapterView<*>?,
                                        view: View?,
                                        position: Int,
                                        id: Long) {
                // For example, picking the third job gives position 2, getItem(2) returns that
                // wrapper and onJobChanged receives it; a null item is ignored.
                val jobSelected = jobsSpinnerAdapter.getItem(position)
                jobSelected?.let {
                    accountInfoPresenter.onJobChanged(it)
                }
            }
        }

        accountSelectionSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onNothingSelected(parent: AdapterView<*>?) {
            }

            override fun onItemSelected(parent: AdapterView<*>?,
                                        view: View?,
                                        position: Int,
                                        id: Long) {
                val accountSelected = accountsSpinnerAdapter.getItem(position)
                accountSelected?.let {
                    accountInfoPresenter.onAccountChanged(it)
                }
            }
        }

        binding.showAccountHelpButton.setOnClickListener {
            accountInfoPresenter.onShowAccountButtonClicked()
        }
    }

    /**
     * Keeps the spinner visible but disabled and at half opacity; showJobsSpinner restores the
     * enabled state and full opacity.
     */
    override fun hideJobsSpinner() {
        jobSelectionSpinner.isEnabled = false
        jobSelectionSpinner.alpha = 0.5f
    }

    override fun showBuyOnlinePermissionsText() {
        accountPermissionsMessageTextView.show()
    }

    override fun hideBuyOnlinePermissionsText() {
        accountPermissionsMessageTextView.hide()
    }

    /**
     * Also hides the job label, since the card shows either the job spinner or the job label.
     */
    override fun showJobsSpinner() {
        jobSelectionSpinner.show()
        jobSelectionTextView.hide()
        jobSelectionSpinner.isEnabled = true
        jobSelectionSpinner.alpha = 1f
    }

    /**
     * Replaces the items in the adapter made by showAccountInformation; calling it before that
     * throws, because the adapter is lateinit.
     */
    override fun setAccountsData(data: List<SpinnerDataWrapper>) {
        accountsSpinnerAdapter.setItems(data)
    }

    /**
     * Needs showJobInformation to have created jobsSpinnerAdapter first.
     */
    override fun setJobsData(data: List<SpinnerDataWrapper>) {
        jobsSpinnerAdapter.setItems(data)
    }

    override fun redirectToAccountView() {
        // The empty apply adds no extras, so the account screen is opened without any selection
        // passed to it.
        val accountsIntent = Intent(context, AccountActivity_::class.java).apply {}
        context.startActivity(accountsIntent)
    }

    override fun showAccountInformation(items: List<SpinnerDataWrapper>,
                                        selectedPosition: Int) {
        accountSelectionSpinner.show()
        accountSelectionTextView.hide()
        accountSelectionSpinner.isEnabled = true
        setAccountSpinnerData(items)
        // The selection is set after the new adapter is attached; with three items and
        // selectedPosition 1, the second item is shown and the selection listener can report it to
        // onAccountChanged.
        accountSelectionSpinner.setSelection(selectedPosition)
    }

    /**
     * Shows the name as plain text in place of the spinner, so no account selection event is
     * produced.
     */
    override fun showAccountInformationForSingleAccount(accountName: String) {
        accountSelectionSpinner.hide()
        accountSelectionTextView.show()
        accountSelectionTextView.text = accountName
    }

    /**
     * Only swaps the adapter and selection; visibility, enabled state and opacity are left to
     * showJobsSpinner and hideJobsSpinner.
     */
    override fun showJobInformation(jobsData: List<SpinnerDataWrapper>,
                                    selectedPosition: Int) {
        setJobSpinnerAdapters(jobsData)
        jobSelectionSpinner.setSelection(selectedPosition)
    }

    override fun showJobInformationForSingleJob() {
        jobSelectionSpinner.hide()
        jobSelectionTextView.show()
        // Opacity is forced to 1 so the label always shows fully, whatever alpha it had before.
        jobSelectionTextView.alpha = 1f
        // Shows the no_jobs_message string resource instead of a job name.
        jobSelectionTextView.text = context.getString(R.string.no_jobs_message)
    }

    override fun showJobInformationForSingleJob(jobName: String) {
        jobSelectionSpinner.hide()
        jobSelectionTextView.show()
        jobSelectionTextView.alpha = 1f
        jobSelectionTextView.text = jobName
    }

    override fun showAccountHelpInformation(accountNumber: String) {
        // Forwards to the host listener and throws if setListener has not been called.
        accountInfoViewListener.onShowAccountButtonClicked(accountNumber)
    }

    override fun showMessage(message: String) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    fun setListener(listener: AccountInfoViewListener) {
        accountInfoViewListener = listener
    }

    override fun getScreenName(): String {
        // The screen name comes from the host, not from the card.
        return accountInfoViewListener.getScreenName()
    }

    override fun showServiceErrorForSettingSelectedValues(serviceError: ServiceError,
                                                          defaultJobNumber: String,
                                                          defaultJobName: String,
                                                          defaultPrcNumber: String,
                                                          defaultPrcName: String,
                                                          presenter: AccountSummaryInfoPresenter) {
        // Hands the presenter to the host along with the defaults so the host can retry through
        // retrySetSelectedAccountServiceCalls.
        accountInfoViewListener.serviceErrorForSettingSelectedValues(serviceError,
            defaultJobNumber, defaultJobName, defaultPrcNumber, defaultPrcName, presenter)
    }

    override fun onAccountSwitched() {
        accountInfoViewListener.onAccountSwitched()
    }

    /**
     * onDestroy runs on every detach, but onFinishInflate does not run again on reattach, so
     * setView and onInitViews are not repeated for a card that is reused.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        accountInfoPresenter.onDestroy()
    }
}
