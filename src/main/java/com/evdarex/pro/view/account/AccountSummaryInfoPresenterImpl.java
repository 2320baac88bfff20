/*
 * Loads the user's accounts, jobs and PRCs from a sign-in service, shows them to a view, and saves
 * the chosen account/job/PRC both locally and to the service. onInitViews reads the current user
 * and, if one exists, fetches all accounts. On success it first repairs a saved selection that
 * points at a missing account, then shows either one account as text or several in a spinner, and
 * each shown account leads to a jobs fetch rendered as text or as a flat job/PRC spinner list.
 * Spinner changes come back through onAccountChanged and onJobChanged, which reset the selected
 * flags in the cached wrapper lists, write SelectedAccountData through the user repository and
 * post it to the service. setView must be called before onInitViews, since every callback uses the
 * view without a null check.
 */
package com.evdarex.pro.view.account;

import android.text.TextUtils;
import android.util.Log;

import com.melvinor.utils.StringUtils;
import com.evdarex.dictionary.EvdarexServiceType;
import com.evdarex.pro.R;
import com.evdarex.pro.analytics.AnalyticsHelper;
import com.evdarex.pro.analytics.AnalyticsHelperImplKt;
import com.evdarex.pro.data.datasource.TokensDataSource;
import com.evdarex.pro.model.AccountSpinnerDataWrapper;
import com.evdarex.pro.model.JobSpinnerDataWrapper;
import com.evdarex.pro.model.SpinnerDataWrapper;
import com.evdarex.pro.model.account.Account;
import com.evdarex.pro.model.account.Job;
import com.evdarex.pro.model.account.Prc;
import com.evdarex.pro.model.account.SelectedAccountData;
import com.evdarex.pro.model.account.UserProfile;
import com.evdarex.pro.model.dictionary.SpinnerDataType;
import com.evdarex.pro.network.error.ServiceError;
import com.evdarex.pro.provider.signin.SignInServiceProvider;
import com.evdarex.pro.repository.user.UserRepository;
import com.evdarex.utils.Logger;

import io.realm.RealmList;

import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Implementation for methods dealing with a user's accounts
 *
 */
public class AccountSummaryInfoPresenterImpl implements AccountSummaryInfoPresenter {

    private static final String LOG_TAG = AccountSummaryInfoPresenterImpl.class.getName();

    private final SignInServiceProvider signInServiceProvider;
    private final UserRepository userRepository;
    private final AnalyticsHelper analyticsHelper;

    private final TokensDataSource tokensDataSource;
    private final AccountSummaryInfoPresenterHelper accountSummaryInfoPresenterHelper;

    /**
     * Filled by setCurrentUser; when null, onInitViews fetches nothing and
     * saveDefaultJobAndPrcNumbers shows the signing-out message instead of saving.
     */
    private UserProfile currentUser;

    private AccountSummaryInfoView accountSummaryInfoView;

    //used to determine if we are going to make a service call to the
    // callServiceToSetSelectedAccountData() service.  The first time the job spinner
    // gets fired as part of the setup process we don't want to save the chosen
    // the job number to the service.
    private boolean jobSpinnerFiredOnce;

    //the current selected account. Used when formatting the account number for the "need help" scren
    private Account selectedAccount;
    /**
     * The list last passed to displayAccounts; onAccountChanged walks it, so an account change
     * must not arrive before a successful accounts fetch.
     */
    private List<Account> allAccounts;

    /**
     * The change handlers reset the selected flags inside these same lists and hand them back to
     * the view, so the view caches the new selection.
     */
    private List<SpinnerDataWrapper> accountDataWrappers;
    private List<SpinnerDataWrapper> jobDataWrappers;

    private EvdarexServiceType evdarexServiceType;

    @Inject
    public AccountSummaryInfoPresenterImpl(SignInServiceProvider signInServiceProvider,
                                           UserRepository userRepository,
                                           TokensDataSource tokensDataSource,
                                           AccountSummaryInfoPresenterHelper accountSummaryInfoPresenterHelper,
                                           AnalyticsHelper analyticsHelper,
                                           EvdarexServiceType evdarexServiceType) {
        // Both lists start empty, so a change handler that runs before any data arrives loops over
        // nothing instead of hitting null.
        this.accountDataWrappers = new ArrayList<>();
        this.jobDataWrappers = new ArrayList<>();

        this.signInServiceProvider = signInServiceProvider;
        this.userRepository = userRepository;
        this.tokensDataSource = tokensDataSource;
        this.accountSummaryInfoPresenterHelper = accountSummaryInfoPresenterHelper;
        this.analyticsHelper = analyticsHelper;
        this.evdarexServiceType = evdarexServiceType;
    }

    @Override
    public void setCurrentUser() {
        // A missing repository gives a null user, which onInitViews treats as nothing to fetch.
        currentUser = userRepository != null ? userRepository.getCurrentUser() : null;
    }

    @Override
    public void setView(AccountSummaryInfoView accountSummaryInfoView) {
        this.accountSummaryInfoView = accountSummaryInfoView;
    }

    @Override
    public void onInitViews() {
        setCurrentUser();
        if (currentUser != null) {
            fetchAccounts();
        }
    }

    /**
     * Copies the roles and permissions of selectedAccount onto the user, then replaces the saved
     * selection with that account's default job and PRC, stores the user and posts the selection.
     * Both selectedAccount and currentUser must be non-null. Unlike saveDefaultJobAndPrcNumbers,
     * it posts no matter what jobSpinnerFiredOnce holds.
     */
    public void updateAccount(){
        final UserProfile currentUser = this.currentUser;

        // New list objects are filled, so the user's role and permission lists are separate lists
        // from the account's.
        final RealmList<String> roles = new RealmList<>();
        final RealmList<String> permissions = new RealmList<>();
        roles.addAll(selectedAccount.getRoles());
        permissions.addAll(selectedAccount.getPermissions());
        currentUser.setUserRoles(roles);
        currentUser.setPermissions(permissions);

        SelectedAccountData selectedAccountData = currentUser.getSelectedAccountData();
        if (selectedAccountData == null) {
            selectedAccountData = new SelectedAccountData();
        }
        // The id is always 1, here and in saveDefaultJobAndPrcNumbers.
        selectedAccountData.setId(1);
        selectedAccountData.setAccountNumber(selectedAccount.getAccountNumber());
        selectedAccountData.setAccountName(selectedAccount.getAccountName());
        selectedAccountData.setJobNumber(selectedAccount.getDefaultJobNumber());
        selectedAccountData.setJobName(selectedAccount.getDefaultJobName());
        selectedAccountData.setPrcNumber(selectedAccount.getDefaultPrcNumber());
        selectedAccountData.setPrcName(selectedAccount.getDefaultPrcName());
        currentUser.setSelectedAccountData(selectedAccountData);
        userRepository.updateUser(currentUser);
        callServiceToSetSelectedAccountData(selectedAccountData);
    }
    @Override
    public void onAccountChanged(final SpinnerDataWrapper newItem) {

        //update the "is selected" value for all account data wrappers
        for (SpinnerDataWrapper wrapper : accountDataWrappers) {
            // Selection is matched by account number alone, so each wrapper with the same number
            // as newItem is marked selected.
            wrapper.setIsSelected(wrapper.getNumber().equals(newItem.getNumber()));
        }

        // tell the view the we changed the accounts data, this is used to cache the items
        accountSummaryInfoView.setAccountsData(accountDataWrappers);

        // selectedAccount is read before it is replaced below, so the flag is true only when an
        // account was already selected before this change.
        AnalyticsHelperImplKt.logDropDownInteraction(analyticsHelper, R.string.analytics_select_account, selectedAccount != null);

        selectedAccount = newItem.getAccount();

        // Afterwards only accounts whose number equals the new selection carry the default flag;
        // all others are cleared.
        for (Account acc : allAccounts){
            acc.setDefaultAccount(acc.getAccountNumber().equals(selectedAccount.getAccountNumber()));
        }

        // The jobs fetch returns later through a callback, so updateAccount stores the account's
        // default job and PRC first, and the job display may save again when jobs arrive.
        fetchJobsForAccount(selectedAccount);
        updateAccount();
        showHidePermissions(selectedAccount);
        accountSummaryInfoView.onAccountSwitched();
    }

    /**
     * The buy-online permissions text is shown when the account cannot buy online and hidden
     * otherwise.
     */
    public void showHidePermissions(Account account){
        if (!account.canUserBuyOnline()) {
            accountSummaryInfoView.showBuyOnlinePermissionsText();
        }
        else
            accountSummaryInfoView.hideBuyOnlinePermissionsText();
    }

    @Override
    public void onJobChanged(final SpinnerDataWrapper newItem) {

        //update which data item is marked as selected
        for (SpinnerDataWrapper wrapper : jobDataWrappers) {
            // Both the data type and the number must match, so a job and a PRC that share a number
            // are not both marked.
            wrapper.setIsSelected(wrapper.getDataType() == newItem.getDataType() &&
                    wrapper.getNumber().equals(newItem.getNumber()));
        }

        //tell the view that we are updating the data that it currently has a reference to
        // so that it can cache the new currently selected value for when it redraws
        accountSummaryInfoView.setJobsData(jobDataWrappers);

        // An item that is neither a job nor a PRC leaves all four values empty, and empty values
        // are then saved.
        String selectedJobNumber = "";
        String selectedJobName = "";
        String selectedPrcNumber = "";
        String selectePrcName = "";

        //the selected item is a "job"
        if (newItem.getDataType() == SpinnerDataType.JOB_DATA) {
            final Job job = newItem.getJob();

            final List<Prc> prcList = job.getPrcs();

            selectedJobNumber = job.getJobNumber();
            selectedJobName = job.getJobName();
            // A job with exactly one PRC takes that PRC's number; with zero or several PRCs the
            // number stays empty. For example, PRCs [A] give "A", and [A, B] give "". The PRC name
            // is always empty here.
            selectedPrcNumber = prcList.size() == 1 ? prcList.get(0).getPrcNumber() : "";
            selectePrcName = "";
        }
        //the selected item is a "prc" that is under a job
        else if (newItem.getDataType() == SpinnerDataType.PRC_DATA) {
            final Prc prc = newItem.getPrc();
            selectedPrcNumber = prc.getPrcNumber();
            selectePrcName = prc.getPrcName();

            // A PRC with no parent job saves an empty job number and name.
            if (prc.getJob() != null) {
                selectedJobNumber = prc.getJob().getJobNumber();
                selectedJobName = prc.getJob().getJobName();
            }
        }

        // The flag compares against the saved job number before saveDefaultJobAndPrcNumbers
        // overwrites it, so it is true only when the job really changed.
        if (currentUser != null && currentUser.getSelectedAccountData() != null) {
            AnalyticsHelperImplKt.logDropDownInteraction(analyticsHelper,
                    R.string.analytics_select_job,
                    !currentUser.getSelectedAccountData().getJobNumber().equals(selectedJobNumber));
        }

        saveDefaultJobAndPrcNumbers(selectedJobNumber, selectedJobName, selectedPrcNumber, selectePrcName);

    }

    @Override
    public void onShowAccountButtonClicked() {

        // Nothing happens when no account is selected. An account that cannot buy online passes an
        // empty string instead of its formatted number.
        if (selectedAccount != null) {
            String accountNumberToShare = selectedAccount.canUserBuyOnline() ?
                    Account.getFormattedAccountNumber(selectedAccount.getAccountNumber())
                    : "";

            accountSummaryInfoView.showAccountHelpInformation(accountNumberToShare);
        }

    }

    private void fetchAccounts() {
        // The tokens are read at call time, so the current tokens are sent.
        signInServiceProvider.fetchAllAccounts(
                tokensDataSource.getWCToken(), tokensDataSource.getWCTrustedToken(), tokensDataSource.getJWTToken(),
                new SignInServiceProvider.AccountsServiceCallback() {
                    @Override
                    public void onAccountsServiceSuccess(final List<Account> accounts) {
                        // A null list only shows the signing-out message. An empty, non-null list
                        // goes on to displayAccounts and ends in the spinner branch with no
                        // entries.
                        if (accounts == null) {
                            //cancel signin
                            signingOut();
                        } else {
                            // This must come before displayAccounts, because
                            // displayMultipleAccounts picks its selected row from the saved
                            // account number that this step may rewrite.
                            verifyIfCurrentSelectedAccountIsAvailable(accounts);
                            displayAccounts(accounts);
                        }
                    }
                    @Override
                    public void onAccountsServiceFailure(ServiceError error) {
                        error.setCustomErrorMessage("Error on retrieving accounts");
                        Logger.logException(LOG_TAG, "Error on retrieving accounts",
                                error.getException());
                        // After the failure is logged and reported, the user is sent to the view
                        // where an account number is entered.
                        analyticsHelper.logAnalyticsEventForServiceError(error, accountSummaryInfoView.getScreenName());
                        // redirect the user to enter an account number
                        accountSummaryInfoView.redirectToAccountView();
                    }
                });

    }

    private void signingOut() {
        // Only a message is shown; nothing else in this class signs the user out.
        accountSummaryInfoView.showMessage("Signing out");
    }

    private void fetchJobsForAccount(Account newAccount) {

        // The spinner is shown again only by displayJobsAndPrcInformation, so the no-job and
        // single-job text cases leave it hidden.
        accountSummaryInfoView.hideJobsSpinner();

        signInServiceProvider.fetchJobsForAccount(
                tokensDataSource.getWCToken(), tokensDataSource.getWCTrustedToken(), tokensDataSource.getJWTToken(),
                newAccount.getAccountNumber(), new SignInServiceProvider.JobsServiceCallback() {
            @Override
            public void onJobsServiceSuccess(final List<Job> jobs) {
                if (jobs == null || jobs.isEmpty()) {
                    accountSummaryInfoView.showJobInformationForSingleJob();
                } else {

                    SelectedAccountData selectedAccountData = currentUser != null ?
                            currentUser.getSelectedAccountData() : null;

                    // The job count is set on the in-memory SelectedAccountData; this callback
                    // itself calls no updateUser.
                    if (selectedAccountData != null) {
                        // save off the number of jobs that the account has
                        selectedAccountData.setNumberOfJobs(jobs.size());
                    }

                    // The defaults come from the account passed in, not from the user's saved
                    // selection.
                    String defaultJobNumber = newAccount.getDefaultJobNumber();
                    String defaultPrcNumber = newAccount.getDefaultPrcNumber();

                    if (jobs.size() == 1) {
                        displaySingleJob(jobs.get(0), defaultPrcNumber);
                    } else {
                        displayMultipleJobs(jobs, defaultJobNumber, defaultPrcNumber);
                    }

                }
            }
            @Override
            public void onJobsServiceFailure(ServiceError error) {
                error.setCustomErrorMessage("Exception trying to fetch jobs");
                Logger.logException(LOG_TAG, "Exception trying to fetch jobs", error.getException());
                analyticsHelper.logAnalyticsEventForServiceError(error, accountSummaryInfoView.getScreenName());

                // Only a 401 response leads to the signing-out message; other failures are logged
                // and reported only.
                if (error.getHttpStatusCode() == HttpURLConnection.HTTP_UNAUTHORIZED) {
                    signingOut();
                }
            }
        });

    }

    /**
     * If the saved account number matches none of the fetched accounts, the selection is rewritten
     * to an account flagged as default, or else to the first account, and posted to the service
     * without an updateUser call. For example, saved "123" with accounts [456, 789 (default)]
     * switches to 789; with no default flag it switches to 456.
     */
    private void verifyIfCurrentSelectedAccountIsAvailable(final List<Account> accounts) {

        if (currentUser == null) {
            return;
        }

        Log.d(LOG_TAG, "Checking to see if the current selected account has been deleted");

        SelectedAccountData selectedAccountData = currentUser.getSelectedAccountData();

        if (selectedAccountData != null) {
            final String currentAccountNumber =
                    StringUtils.nullToEmpty(selectedAccountData.getAccountNumber());

            Account defaultAccount = null;
            boolean foundCurrentAccount = false;

            for (Account account : accounts) {
                // The loop stops at the first match, so defaultAccount may be incomplete then, but
                // it is used only when there is no match. With several default flags, the last one
                // seen wins.
                if (account.isDefaultAccount()) {
                    defaultAccount = account;
                }
                if (currentAccountNumber.equals(account.getAccountNumber())) {
                    Log.d(LOG_TAG, "Found current selected account");
                    foundCurrentAccount = true;
                    break;
                }
            }

            // An empty accounts list leaves the saved selection unchanged.
            if (!foundCurrentAccount && !accounts.isEmpty()) {
                Log.d(LOG_TAG, "Current selected account has been deleted");
                if (defaultAccount == null) {
                    defaultAccount = accounts.get(0);
                }
                selectedAccountData.setAccountNumber(defaultAccount.getAccountNumber());
                selectedAccountData.setAccountName(defaultAccount.getAccountName());
                selectedAccountData.setJobNumber(defaultAccount.getDefaultJobNumber());
                selectedAccountData.setJobName(defaultAccount.getDefaultJobName());
                selectedAccountData.setPrcNumber(defaultAccount.getDefaultPrcNumber());
                selectedAccountData.setPrcName(defaultAccount.getDefaultPrcName());
                callServiceToSetSelectedAccountData(selectedAccountData);
            }
        }
    }

    private void displayAccounts(List<Account> accounts) {

        // Stored for onAccountChanged, which resets the default flag on each account.
        allAccounts=accounts;

        // Exactly one account is shown as plain text; zero or several accounts go to the spinner.
        if (accounts.size() == 1) {
            displaySingleAccount(accounts.get(0));
        } else {
            displayMultipleAccounts(accounts);
        }

    }

    private void displaySingleAccount(Account account) {

        // A single account becomes the selection at once; no spinner event is needed for it.
        selectedAccount = account;
        // The masked number is used here, while the help screen uses the formatted number.
        String accountNumber = Account.getMaskedAccountNumber(account.getAccountNumber());

        String accountInfo = accountNumber + " - " + account.getAccountName();

        analyticsHelper.setUserProperty(
                "multiple_accounts",
                String.valueOf(false));

        accountSummaryInfoView.showAccountInformationForSingleAccount(accountInfo);

        // With no account spinner, onAccountChanged would loop over an empty list.
        accountDataWrappers.clear();

        fetchJobsForAccount(account);

    }


    /**
     * selectedAccount is not set here; in this class it is set only by displaySingleAccount and
     * onAccountChanged.
     */
    private void displayMultipleAccounts(final List<Account> accounts) {
        final UserProfile user = this.currentUser;
        // retrieve the last saved selected account (so that we know the selected one)
        SelectedAccountData selectedAccountData = user != null ? user.getSelectedAccountData() : null;

        accountDataWrappers = new ArrayList<>();

        // When nothing matches the saved account number, row 0 is chosen; if several rows match,
        // the last one wins. For example, saved "B" with accounts [A, B, C] gives index 1.
        int selectedIndex = 0;

        for (int i = 0, len = accounts.size(); i < len; i++) {

            final Account account = accounts.get(i);
            final boolean isSelected = selectedAccountData != null &&
                    selectedAccountData.getAccountNumber().equals(account.getAccountNumber());

            final AccountSpinnerDataWrapper wrapper =
                    new AccountSpinnerDataWrapper(account, isSelected);

            if (isSelected) {
                selectedIndex = i;
            }

            accountDataWrappers.add(wrapper);
        }

        analyticsHelper.setUserProperty(
                "multiple_accounts",
                String.valueOf(true));

        accountSummaryInfoView.showAccountInformation(accountDataWrappers, selectedIndex);
    }

    private void displaySingleJob(Job job, String selectedPrcNumber) {

        analyticsHelper.setUserProperty(
                "multiple_jobs",
                String.valueOf(false));

        // The flag is set before the save below, so that automatic save is always posted to the
        // service.
        jobSpinnerFiredOnce = true;

        final List<Prc> prcs = job.getPrcs();

        // With zero or one PRC, the job is shown as text and saved at once, using the account's
        // default PRC number rather than the job's own PRC, with an empty PRC name.
        if (prcs.isEmpty() || prcs.size() == 1) {

            // there is only a single job and the prcs list is either empty or
            // there is only a single prc within it.  We just
            // need the job name here

            final String jobNumberAndName = job.getJobNumber() + ": " + job.getJobName();

            accountSummaryInfoView.showJobInformationForSingleJob(jobNumberAndName);

            jobDataWrappers.clear();

            // there is only a single job and the number of prcs is zero or one

            // we automatically send the job data to the mobile service
            saveDefaultJobAndPrcNumbers(job.getJobNumber(), job.getJobName(),
                    selectedPrcNumber == null ? "" : selectedPrcNumber, "");

        } else {

            // With several PRCs, the spinner lists only the PRCs and selects the one matching the
            // account's default PRC, or else row 0; itemIndex always equals i here.
            int selectedIndex = 0;
            int itemIndex = 0;

            final List<SpinnerDataWrapper> data = new ArrayList<>();

            // the single job has multiple PRCs

            for (int i = 0, len = job.getPrcs().size(); i < len; i++) {

                Prc currentPrc = job.getPrcs().get(i);

                boolean isSelected = currentPrc.getPrcNumber().equals(selectedPrcNumber);

                if (isSelected) {
                    selectedIndex = itemIndex;
                }

                itemIndex += 1;
                data.add(new JobSpinnerDataWrapper(currentPrc, isSelected));

            }

            displayJobsAndPrcInformation(data, selectedIndex);
        }
    }

    /**
     * Flattens jobs into spinner rows: each job row is followed by its PRC rows when it has more
     * than one PRC. A job row can be selected only when it has zero or one PRC. For example, J1
     * with no PRCs and J2 with P1 and P2, with default PRC P2, give rows [J1, J2, P1, P2] and
     * selectedIndex 3.
     */
    private void displayMultipleJobs(List<Job> jobs, String selectedJobNumber, String selectedPrcNumber) {

        analyticsHelper.setUserProperty(
                "multiple_jobs",
                String.valueOf(true));

        final List<SpinnerDataWrapper> data = new ArrayList<>();
        int selectedIndex = 0;
        int itemIndex = 0;

        for (Job currentJob : jobs) {

            boolean isSelectedJob = (currentJob.getPrcs().isEmpty() || currentJob.getPrcs().size() == 1) &&
                    currentJob.getJobNumber().equals(selectedJobNumber);

            // A job with nested rows is flagged so the view can treat it as a header for its PRCs.
            boolean doesItemHaveNestedItems = currentJob.getPrcs().size() > 1;

            if (isSelectedJob) {
                selectedIndex = itemIndex;
            }

            itemIndex += 1;

            data.add(new JobSpinnerDataWrapper(currentJob, isSelectedJob, doesItemHaveNestedItems));

            if (currentJob.getPrcs().size() > 1) {
                for (int i = 0, len = currentJob.getPrcs().size(); i < len; i++) {

                    Prc currentPrc = currentJob.getPrcs().get(i);

                    boolean isSelectedPrc = currentPrc.getPrcNumber().equals(selectedPrcNumber);

                    if (isSelectedPrc) {
                        selectedIndex = itemIndex;
                    }

                    itemIndex += 1;

                    data.add(new JobSpinnerDataWrapper(currentPrc, isSelectedPrc));

                }
            }

            // This runs after each job when there is no default job number. It selects row 0, or
            // row 1 (the first PRC) when row 0 is a job with nested PRCs. This overrides any PRC
            // match the loop found.
            if (!data.isEmpty() && TextUtils.isEmpty(selectedJobNumber)) {
                if (data.get(0).hasNestedData()) {
                    data.get(1).setIsSelected(true);
                    selectedIndex = 1;
                } else {
                    data.get(0).setIsSelected(true);
                    selectedIndex = 0;
                }
            }
        }

        displayJobsAndPrcInformation(data, selectedIndex);
    }

    private void displayJobsAndPrcInformation(final List<SpinnerDataWrapper> data, int selectedIndex) {

        accountSummaryInfoView.showJobsSpinner();
        // The view receives the list before it is stored, and onJobChanged later changes this same
        // list in place.
        accountSummaryInfoView.showJobInformation(data, selectedIndex);

        jobDataWrappers = data;

    }


    /**
     * selectedAccount must be set before this runs, because its number, name, roles and
     * permissions are copied. With no user, nothing is saved and only the signing-out message is
     * shown.
     */
    private void saveDefaultJobAndPrcNumbers(String jobNumber, String jobName, String prcNumber, String prcName) {

        if (currentUser == null) {
            signingOut();
            return;
        }

        accountSummaryInfoPresenterHelper.updateUserPermissionsFromAccount(selectedAccount, currentUser);

        accountSummaryInfoPresenterHelper.updateUserRolesFromAccount(selectedAccount, currentUser);

        SelectedAccountData selectedAccountData = currentUser.getSelectedAccountData();

        if (selectedAccountData == null) {
            selectedAccountData = new SelectedAccountData();
        }

        selectedAccountData.setId(1);
        selectedAccountData.setAccountNumber(selectedAccount.getAccountNumber());
        selectedAccountData.setAccountName(selectedAccount.getAccountName());
        selectedAccountData.setJobNumber(jobNumber);
        selectedAccountData.setJobName(jobName);
        selectedAccountData.setPrcNumber(prcNumber);
        selectedAccountData.setPrcName(prcName);
        currentUser.setSelectedAccountData(selectedAccountData);
        userRepository.updateUser(currentUser);

        // The first call after construction only sets the flag, so the job spinner's setup event
        // is saved locally but not posted. Nothing in this class sets the flag back to false.
        if (!jobSpinnerFiredOnce) {
            jobSpinnerFiredOnce = true;
        } else {
            callServiceToSetSelectedAccountData(selectedAccountData);
        }

    }

    private void callServiceToSetSelectedAccountData(SelectedAccountData selectedAccountData) {

        Log.d(LOG_TAG, "Setting selected account data: " + selectedAccountData);

        // These token arguments are in a different order from the fetch calls above.
        signInServiceProvider.setSelectedAccountData(
                tokensDataSource.getJWTToken(), tokensDataSource.getWCToken(),
                tokensDataSource.getWCTrustedToken(), selectedAccountData,
                new SignInServiceProvider.SelectedAccountDataCallback() {
            @Override
            public void onSelectedAccountDataServiceSuccess(final SelectedAccountData updatedSelectedAccountData) {
                Logger.logInfo(LOG_TAG, "Successfuly set selected account data");
                //only do stuff if there was an error setting the data
                //nothing needs to be done on success
            }

            @Override
            public void onSelectedAccountDataServiceFailure(ServiceError error) {
                error.setCustomErrorMessage("Exception trying to set selected account/job/prc data");
                Logger.logException(LOG_TAG, "Exception trying to set selected account/job/prc data",
                        error.getException());
                analyticsHelper.logAnalyticsEventForServiceError(error, accountSummaryInfoView.getScreenName());
                // The view gets the unsaved job and PRC values and this presenter, so a retry
                // comes back through retrySetSelectedAccountServiceCalls. The values are read from
                // the captured object when the failure happens.
                accountSummaryInfoView.showServiceErrorForSettingSelectedValues(error,
                        selectedAccountData.getJobNumber(),
                        selectedAccountData.getJobName(),
                        selectedAccountData.getPrcNumber(),
                        selectedAccountData.getPrcName(),
                        AccountSummaryInfoPresenterImpl.this);
            }
        });

    }

    @Override
    public void retrySetSelectedAccountServiceCalls(String jobNumber, String jobName,
                                                    String prcNumber, String prcName) {

        // The retry saves locally again and posts only when jobSpinnerFiredOnce is already true.
        saveDefaultJobAndPrcNumbers(jobNumber, jobName, prcNumber, prcName);

    }

    @Override
    public void onDestroy() {
        // After this call the repository connection is closed, so the presenter should not save
        // again.
        userRepository.closeDatabaseConnection();
    }

}
