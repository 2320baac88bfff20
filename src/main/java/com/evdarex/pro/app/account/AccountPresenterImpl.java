/*
 * Drives the account screen for a signed-in pro user. It reads the profile from the user
 * repository, fetches accounts and then jobs and PRCs for the chosen account from the sign-in
 * service, and fills the view's account and job spinners. It persists each choice both locally and
 * to the service. The main path runs onInitViews, displayUserDetails, fetchAccounts,
 * displayAccounts, fetchJobsForAccount, the single or multiple job display,
 * saveDefaultJobAndPrcNumbers and finally callServiceToSetSelectedAccountData. Mutable state
 * shared across these asynchronous callbacks (currentUser, selectedAccount, allAccounts, the two
 * spinner adapters and jobSpinnerFiredOnce) must be filled in that order, and setView must run
 * before anything touches the view or context. refreshAccounts is a separate path that picks a
 * default account and navigates to the pro screen, while payment and statement actions open a URL
 * carrying a freshly fetched JWT.
 */
package com.evdarex.pro.app.account;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.melvinor.utils.StringUtils;
import com.evdarex.base.navigate.NavigateToBrowser;
import com.evdarex.dictionary.EvdarexServiceType;
import com.evdarex.enhancedorderhistory.repository.ProHistoryAggregatorWrapper;
import com.evdarex.featureFlags.featureflags.EnhancedOrderHistoryFeatureFlag;
import com.evdarex.featureFlags.featureflags.MessageCenterFlag;
import com.evdarex.pro.R;
import com.evdarex.pro.adapter.CustomSpinnerAdapter;
import com.evdarex.pro.analytics.AnalyticsHelper;
import com.evdarex.pro.analytics.AnalyticsHelperImplKt;
import com.evdarex.pro.data.datasource.TokensDataSource;
import com.evdarex.pro.di.Preferences;
import com.evdarex.pro.model.AccountSpinnerDataWrapper;
import com.evdarex.pro.model.JobSpinnerDataWrapper;
import com.evdarex.pro.model.SpinnerDataWrapper;
import com.evdarex.pro.model.StoreBuilder;
import com.evdarex.pro.model.StoresServiceResponse;
import com.evdarex.pro.model.account.Account;
import com.evdarex.pro.model.account.Job;
import com.evdarex.pro.model.account.Prc;
import com.evdarex.pro.model.account.SelectedAccountData;
import com.evdarex.pro.model.account.UserProfile;
import com.evdarex.pro.model.dictionary.SpinnerDataType;
import com.evdarex.pro.model.dictionary.UserProfileType;
import com.evdarex.pro.network.authentication.AuthenticationTokens;
import com.evdarex.pro.network.authentication.TokenFetcher;
import com.evdarex.pro.network.error.ServiceError;
import com.evdarex.pro.provider.signin.SignInServiceProvider;
import com.evdarex.pro.provider.signin.SignOutServiceProvider;
import com.evdarex.pro.registration.feature.gating.GatedFeatureContext;
import com.evdarex.pro.registration.feature.gating.GatedFeatureHandler;
import com.evdarex.pro.registration.feature.visibility.RegistrationFeatureDisplayRule;
import com.evdarex.pro.registration.feature.visibility.RegistrationFlagDisplayRule;
import com.evdarex.pro.repository.stores.StoreRepository;
import com.evdarex.pro.repository.user.UserRepository;
import com.evdarex.pro.util.Constants.ActivityRequestCodes;
import com.evdarex.pro.util.EspressoIdlingResource;
import com.evdarex.pro.util.IdentityManager;
import com.evdarex.pro.util.JavaCoroutineScope;
import com.evdarex.store.model.StoreDTO;
import com.evdarex.utils.Logger;

import io.realm.RealmList;

import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;

/**
 * Implements AccountPresenter; every service result arrives in a callback that writes the fields
 * below and then updates whichever view setView last stored.
 */
public class AccountPresenterImpl implements AccountPresenter {
    private static final String LOG_TAG = AccountPresenterImpl.class.getCanonicalName();
    /**
     * Runs suspend calls from Java for the token fetch and the registered-user account rule;
     * onDestroy cancels it.
     */
    private final JavaCoroutineScope scope = new JavaCoroutineScope();
    private final SignInServiceProvider signInServiceProvider;
    private final UserRepository userRepository;
    private final StoreRepository storeRepository;
    private final IdentityManager identityManager;
    private final SignOutServiceProvider signOutServiceProvider;
    private final TokensDataSource tokensDataSource;
    private final EvdarexServiceType evdarexServiceType;
    private final AnalyticsHelper analyticsHelper;
    private final FirebaseCrashlytics firebaseCrashlytics;
    /**
     * Receives the dropdown interaction-type analytics entry when a pro user or a multi-job list
     * is shown.
     */
    private final HashMap<String, String> paramsMap = new HashMap<>();
    private final AccountHelper accountHelper;
    private final TokenFetcher tokenFetcher;
    private final GatedFeatureHandler gatedFeatureHandler;
    private final RegistrationFlagDisplayRule registrationFlagDisplayRule;
    private final RegistrationFeatureDisplayRule registrationFeatureDisplayRule;
    private final ProHistoryAggregatorWrapper orderHistoryWrapper;
    private final EnhancedOrderHistoryFeatureFlag enhancedOrderHistoryFeature;
    /**
     * The view and context are both assigned in setView; nearly every method dereferences them.
     */
    private AccountView accountView;
    private Context context;
    /**
     * Set by displaySingleAccount or onAccountChanged; saveDefaultJobAndPrcNumbers and
     * updateUserPermissions read its roles and permissions, so it must be non-null before either
     * runs.
     */
    private Account selectedAccount;
    private CustomSpinnerAdapter accountsSpinnerAdapter;
    private CustomSpinnerAdapter jobsSpinnerAdapter;
    /**
     * Stored by displayAccounts and iterated by onAccountChanged to move the default-account flag.
     */
    private List<Account> allAccounts;
    /**
     * Cached copy of the repository user, refreshed in setServiceDetails, onInitViews and
     * onActivityResult; other methods mutate it and write it back through updateUser.
     */
    private UserProfile currentUser;
    /**
     * Starts false and is set true by displaySingleJob or by the first saveDefaultJobAndPrcNumbers
     * call; nothing in this class resets it, so from then on every save also calls the service.
     */
    private boolean jobSpinnerFiredOnce;
    /**
     * Field-injected members are filled after the constructor runs, so they are not usable inside
     * it; navigateToBrowser and messageCenterFeatureFlag are read later in launchUrlWithNewToken
     * and handleShowMessageCenter.
     */
    @Inject
    Preferences preferences;
    @Inject
    NavigateToBrowser navigateToBrowser;
    @Inject
    MessageCenterFlag messageCenterFeatureFlag;

    /**
     * Only stores the injected collaborators; no view or service calls happen until setView and
     * onInitViews.
     */
    @Inject
    public AccountPresenterImpl(SignInServiceProvider signInServiceProvider,
                                SignOutServiceProvider signOutServiceProvider,
                                StoreRepository storeRepository,
                                UserRepository userRepository,
                                IdentityManager identityManager,
                                TokensDataSource tokensDataSource,
                                EvdarexServiceType evdarexServiceType,
                                AccountHelper accountHelper,
                                AnalyticsHelper analyticsHelper,
                                FirebaseCrashlytics firebaseCrashlytics,
                                TokenFetcher tokenFetcher,
                                GatedFeatureHandler gatedFeatureHandler,
                                RegistrationFlagDisplayRule registrationFlagDisplayRule,
                                RegistrationFeatureDisplayRule registrationFeatureDisplayRule,
                                ProHistoryAggregatorWrapper orderHistoryWrapper,
                                EnhancedOrderHistoryFeatureFlag enhancedOrderHistoryFeature) {
        this.signInServiceProvider = signInServiceProvider;
        this.signOutServiceProvider = signOutServiceProvider;
        this.storeRepository = storeRepository;
        this.userRepository = userRepository;
        this.identityManager = identityManager;
        this.tokensDataSource = tokensDataSource;
        this.evdarexServiceType = evdarexServiceType;
        this.accountHelper = accountHelper;
        this.analyticsHelper = analyticsHelper;
        this.firebaseCrashlytics = firebaseCrashlytics;
        this.tokenFetcher = tokenFetcher;
        this.gatedFeatureHandler = gatedFeatureHandler;
        this.registrationFlagDisplayRule = registrationFlagDisplayRule;
        this.registrationFeatureDisplayRule = registrationFeatureDisplayRule;
        this.orderHistoryWrapper = orderHistoryWrapper;
        this.enhancedOrderHistoryFeature = enhancedOrderHistoryFeature;
    }

    /**
     * Used by showButtonsBasedOnUserRoles when the repository has no current user, hiding payment,
     * statement, jobs and message-center controls together.
     */
    private static void hideAllButtons(final AccountView accountView) {
        accountView.hideMakePaymentButton();
        accountView.hideViewStatementButton();
        accountView.hideJobsSpinner();
        accountView.hideMessageCenterButton();
    }

    @Override
    public void setView(final AccountView accountView, Context context) {
        this.context = context;
        this.accountView = accountView;
    }

    @Override
    public void setMenuLayout() {
        // Picks the menu resource with the QR code entry only when the registration rule allows
        // showing the QR code.
        accountView.setMenuLayout(registrationFlagDisplayRule.shouldDisplayQrCode() ? R.menu.account_sign_in : R.menu.account_menu_without_qr_code);
    }

    @Override
    public void setServiceDetails() {
        // Only refreshes the cached profile; nothing is shown or fetched.
        currentUser = userRepository.getCurrentUser();
    }

    @Override
    public void onInitViews() {
        // Re-reads the profile so the layout decisions below use the repository's current state.
        currentUser = userRepository.getCurrentUser();

        // Hiding the account section does not stop displayUserDetails below from running when a
        // profile exists.
        if (!registrationFlagDisplayRule.shouldDisplayAccount()) {
            accountView.setViewVisibility(R.id.accountInformation, View.GONE);
        } else {
            accountView.setViewVisibility(R.id.accountInformation, View.VISIBLE);

            // The switch has no default, so any other profile type leaves the layout unchanged.
            if (accountHelper.isUserLoggedIn() && currentUser != null) {
                switch (currentUser.getUserProfileType()) {
                    case PRO_USER:
                        accountView.showViewForProUser();
                        break;
                    case PRO_USER_WITH_NO_ACCOUNTS:
                        accountView.showViewForProUserWithNoAccounts();
                        break;
                }
            }
        }

        if (currentUser != null) {
            displayUserDetails();
        }
    }

    /**
     * Precondition: currentUser is non-null, as checked by its only caller.
     */
    private void displayUserDetails() {
        // The pickup store lookup runs for every profile type, independently of the account fetch.
        fetchAndSavePickupStoreDetails(currentUser);

        UserProfileType userProfileType = currentUser.getUserProfileType();
        boolean isProUserType = UserProfileType.PRO_USER == userProfileType;
        boolean isProUserWithNoAccounts = userProfileType.isUserWithoutAccounts();

        if (isProUserType) {
            fetchAccounts();

            paramsMap.put(context.getString(R.string.analytics_interaction_type), context.getString(R.string.analytics_interaction_type_dropdown));
        } else if (isProUserWithNoAccounts) {
            // The suspend rule decides asynchronously whether a user without accounts still gets
            // an account fetch; showUserProfileInformation below runs before this result, or any
            // accounts, arrive.
            scope.launch(continuation -> registrationFeatureDisplayRule.shouldFetchAccountForRegisteredUser(continuation), (Boolean shouldFetchAccounts) -> {
                if (shouldFetchAccounts) {
                    fetchAccounts();
                }
            });
        }

        accountView.showUserProfileInformation(currentUser);
    }

    @Override
    public void onReselectStoreClicked() {
        accountView.navigateToStoreLocatorForChangingPickupStore();
    }

    /**
     * The browser opens only after fetchAndSaveTokens completes, and it receives the new JWT as a
     * "jwt" header. No browser call is made from this method if the launch never delivers tokens.
     */
    private void launchUrlWithNewToken(String url) {
        scope.launch(continuation -> tokenFetcher.fetchAndSaveTokens(continuation), (AuthenticationTokens tokens) -> {
            HashMap<String, String> headers = new HashMap<>();
            headers.put("jwt", tokens.getJwt());

            navigateToBrowser.invoke(url, headers);
        });
    }

    @Override
    public void onBackClicked() {
        accountView.navigateBack();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode) {
        // Only CHANGE_PICKUP_STORE_REQUEST_CODE returning RESULT_OK reloads the user and the pickup
        // store. Any other result is ignored.
        if (requestCode == ActivityRequestCodes.CHANGE_PICKUP_STORE_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            // Reads the user from the repository again rather than reusing the cached profile, so
            // the store fetch uses the repository's current pickup store.
            currentUser = userRepository.getCurrentUser();

            fetchAndSavePickupStoreDetails(currentUser);
        }
    }

    @Override
    public void onSettingsActionButtonClicked() {
        accountView.navigateToSettings();
    }

    @Override
    public void onAccountChanged(SpinnerDataWrapper wrapper) {
        // The boolean is true when an account was already selected before this change, because it
        // is evaluated before selectedAccount is reassigned.
        AnalyticsHelperImplKt.logDropDownInteraction(analyticsHelper, R.string.analytics_select_account, selectedAccount != null);
        // Rows are matched by account number, not identity, so the row matching the chosen wrapper
        // is marked selected and every other row is cleared.
        for (int i = 0; i < accountsSpinnerAdapter.getCount(); i++) {
            SpinnerDataWrapper spinnerDataWrapper = accountsSpinnerAdapter.getItem(i);
            if (spinnerDataWrapper != null && spinnerDataWrapper.getNumber().equals(wrapper.getNumber())) {
                spinnerDataWrapper.setIsSelected(true);
            } else if (spinnerDataWrapper != null) {
                spinnerDataWrapper.setIsSelected(false);
            }
        }
        accountsSpinnerAdapter.notifyDataSetChanged();
        selectedAccount = wrapper.getAccount();
        // Moves the default flag so exactly the accounts whose number equals the selection are
        // marked default; allAccounts must already be set by displayAccounts.
        for (Account account : allAccounts) {
            account.setDefaultAccount(account.getAccountNumber().equals(selectedAccount.getAccountNumber()));
        }
        // The job fetch is asynchronous, but updateUserPermissions writes the new roles
        // synchronously, and it must come before showButtonsBasedOnUserRoles, which reads the user
        // back from the repository.
        fetchJobsForAccount(selectedAccount);
        updateUserPermissions();
        showButtonsBasedOnUserRoles();
        accountView.setQrCodeVisibility(selectedAccount.canUserBuyOnline());


        clearOrderHistory();
    }

    /**
     * Copies the selected account's roles and permissions into new RealmLists on currentUser. It
     * then fills the selected-account record from the account's default job and PRC, creating the
     * record when absent, and persists the profile. currentUser must be non-null.
     */
    private void updateUserPermissions() {
        UserProfile userProfile = currentUser;
        RealmList<String> userRolesFromAccount = new RealmList<>();
        RealmList<String> permissionsFromAccount = new RealmList<>();
        userRolesFromAccount.addAll(selectedAccount.getRoles());
        permissionsFromAccount.addAll(selectedAccount.getPermissions());
        userProfile.setUserRoles(userRolesFromAccount);
        userProfile.setPermissions(permissionsFromAccount);

        SelectedAccountData selectedAccountData = userProfile.getSelectedAccountData();
        if (selectedAccountData == null) {
            selectedAccountData = new SelectedAccountData();
        }
        // The id is fixed at 1 on every write of this record.
        selectedAccountData.setId(1);
        selectedAccountData.setAccountNumber(selectedAccount.getAccountNumber());
        selectedAccountData.setAccountName(selectedAccount.getAccountName());
        selectedAccountData.setJobNumber(selectedAccount.getDefaultJobNumber());
        selectedAccountData.setJobName(selectedAccount.getDefaultJobName());
        selectedAccountData.setPrcNumber(selectedAccount.getDefaultPrcNumber());
        selectedAccountData.setPrcName(selectedAccount.getDefaultPrcName());
        userProfile.setSelectedAccountData(selectedAccountData);

        userRepository.updateUser(userProfile);
    }

    @Override
    public void onJobChanged(SpinnerDataWrapper wrapper) {
        for (int i = 0; i < jobsSpinnerAdapter.getCount(); i++) {
            SpinnerDataWrapper spinnerDataWrapper = jobsSpinnerAdapter.getItem(i);
            if (spinnerDataWrapper != null && spinnerDataWrapper.getDataType() == wrapper.getDataType()
                    && spinnerDataWrapper.getNumber().equals(wrapper.getNumber())) {
                spinnerDataWrapper.setIsSelected(true);
            } else if (spinnerDataWrapper != null) {
                spinnerDataWrapper.setIsSelected(false);
            }
        }
        jobsSpinnerAdapter.notifyDataSetChanged();

        // Values stay empty strings for anything the chosen row does not supply.
        String jobNumber = "", jobName = "", prcNumber = "", prcName = "";
        if (wrapper.getDataType() == SpinnerDataType.JOB_DATA) {
            Job job = wrapper.getJob();
            List<Prc> prcs = job.getPrcs();
            jobNumber = job.getJobNumber();
            jobName = job.getJobName();

            // A job with exactly one PRC passes that PRC's number but leaves prcName empty; a job
            // with zero or several PRCs passes no PRC at all. For example, a job with PRCs [P1]
            // saves prcNumber "P1" and prcName "".
            if (prcs != null && prcs.size() == 1) {
                prcNumber = prcs.get(0).getPrcNumber();
            }
        } else if (wrapper.getDataType() == SpinnerDataType.PRC_DATA) {
            // A PRC row fills both PRC fields and takes the job number and name from its parent
            // job when one is attached.
            Prc prc = wrapper.getPrc();
            prcNumber = prc.getPrcNumber();
            prcName = prc.getPrcName();

            Job job;
            if ((job = prc.getJob()) != null) {
                jobNumber = job.getJobNumber();
                jobName = job.getJobName();
            }
        }

        // The analytics flag is true when the chosen job differs from the stored one; this
        // requires currentUser to already have selected-account data with a non-null job number.
        if (currentUser != null) {
            AnalyticsHelperImplKt.logDropDownInteraction(analyticsHelper, R.string.analytics_select_job,
                    !currentUser.getSelectedAccountData().getJobNumber().equals(jobNumber));
        }
        saveDefaultJobAndPrcNumbers(jobNumber, jobName, prcNumber, prcName);
    }

    @Override
    public void onChangeStoreButtonClicked() {
        accountView.navigateToStoreLocatorForChangingPickupStore();
    }

    @Override
    public void retryAccountsServiceCalls() {
        // Re-runs the full account fetch, including its idling-resource bookkeeping.
        fetchAccounts();
    }

    @Override
    public void retryJobsServiceCalls(Account account) {
        // Re-runs the jobs fetch for the given account.
        fetchJobsForAccount(account);
    }

    @Override
    public void retrySetSelectedAccountServiceCalls(String jobNumber, String jobName, String prcNumber, String prcName) {
        // Re-runs the save; because jobSpinnerFiredOnce is normally already true by then, it also
        // calls the service again.
        saveDefaultJobAndPrcNumbers(jobNumber, jobName, prcNumber, prcName);
    }

    /**
     * An absent or empty store number shows the view with a null store and makes no request. A
     * success with a store replaces the pickup store with one built from the DTO, persists it and
     * shows it, while a success with a null store changes nothing. A failure hides the progress
     * bar and offers a store reselection.
     */
    private void fetchAndSavePickupStoreDetails(UserProfile userProfile) {
        String storeNumber = "";
        if (userProfile.getPickupStore() != null) {
            storeNumber = StringUtils.nullToEmpty(userProfile.getPickupStore().getNumber());
        }

        if (storeNumber.isEmpty()) {
            accountView.showSelectedStoreDetails(null);
            return;
        }

        storeRepository.fetchStoreByStoreNumber(storeNumber, new StoreRepository.StoresServiceCallback() {
            @Override
            public void onStoresServiceSuccessResponse(StoresServiceResponse storesServiceResponse) {
                StoreDTO fetchedStore = storesServiceResponse.getStore();
                if (fetchedStore != null) {
                    userProfile.setPickupStore(new StoreBuilder().fromDTO(fetchedStore).build());
                    userRepository.updateUser(userProfile);
                    accountView.showSelectedStoreDetails(fetchedStore);
                }
            }

            @Override
            public void onStoresServiceFailure(ServiceError serviceError) {
                logServiceErrorDetails("Exception while trying to fetch store by store number", serviceError);
                accountView.hideSelectedStoreViewProgressBar();
                accountView.showReselectStoreDialog();
            }

            @Override
            public void onLocationInUnsupportedCountry() {
            }
        });
    }

    @Override
    public void onMySWCTAClicked() {
        accountView.navigateToMySW();
    }

    @Override
    public void onStoreCTAClicked() {
        accountView.navigateToStoreLocator();
    }

    @Override
    public void onCustomerServicePhoneNumberClicked() {
        accountView.openDialIntent(context.getString(R.string.customer_service_phone_number));
    }

    @Override
    public void onShowAccountButtonClicked() {
        if (selectedAccount != null && selectedAccount.canUserBuyOnline()) {
            Account.getFormattedAccountNumber(selectedAccount.getAccountNumber());
        }
        // The help information is shown whether or not an account is selected.
        accountView.showAccountHelpInformation();
    }

    @Override
    public void refreshAccounts() {
        accountView.showProgressDialog();
        signInServiceProvider.fetchAllAccounts(tokensDataSource.getWCToken(), tokensDataSource.getWCTrustedToken(),
                tokensDataSource.getJWTToken(), new SignInServiceProvider.AccountsServiceCallback() {
                    @Override
                    public void onAccountsServiceSuccess(final List<Account> accounts) {
                        accountView.hideProgressDialog();

                        // A null or empty list shows the no-linked-accounts alert; the progress
                        // dialog is already hidden above.
                        if (accounts == null || accounts.isEmpty()) {
                            accountView.showAlertForNoLinkedAccounts();
                            return;
                        }

                        Account defaultAccount = null;
                        Account selectedStoreAccount = null;
                        // An explicit iterator is needed because entries are removed while
                        // looping; removing inside a for-each would throw
                        // ConcurrentModificationException.
                        Iterator<Account> accountsIterator = accounts.iterator();
                        while (accountsIterator.hasNext()) {
                            Account account = accountsIterator.next();

                            // Accounts with 4-digit numbers are filtered out of the account list
                            if (account.getAccountNumber().length() == 4) {
                                accountsIterator.remove();
                            } else if (account.isDefaultAccount()) {
                                defaultAccount = account;
                            } else if (selectedStoreAccount == null && !account.getStoreNumber().isEmpty()) {
                                selectedStoreAccount = account;
                            }
                        }

                        // Covers the case where every account was filtered out, e.g. numbers
                        // "1234" and "5678" both removed.
                        if (accounts.isEmpty()) {
                            accountView.showAlertForNoLinkedAccounts();
                            return;
                        }

                        // The default is chosen in this order: an account already flagged default,
                        // then the first account with a store number, then the first remaining
                        // account; a fallback choice is flagged default here.
                        if (defaultAccount == null) {
                            if (selectedStoreAccount != null) {
                                defaultAccount = selectedStoreAccount;
                                defaultAccount.setDefaultAccount(true);
                            } else {
                                defaultAccount = accounts.get(0);
                                defaultAccount.setDefaultAccount(true);
                            }
                        }

                        // Both a default job and a default PRC must be set to skip the jobs
                        // request; if only one of them is set, the jobs are fetched anyway.
                        if (defaultAccount.isDefaultJobSet() && defaultAccount.isDefaultPRCSet()) {
                            Log.i(LOG_TAG, "Default job/prc data was set in default account.");
                            setAccountDataAndNavigateToProScreen(defaultAccount);
                        } else {
                            Log.i(LOG_TAG, "No default job/prc data was set in default account. Fetching jobs for account to find default job/prc");
                            final Account finalDefaultAccount = defaultAccount;
                            signInServiceProvider.fetchJobsForAccount(tokensDataSource.getWCToken(), tokensDataSource.getWCTrustedToken(),
                                    tokensDataSource.getJWTToken(), defaultAccount.getAccountNumber(), new SignInServiceProvider.JobsServiceCallback() {
                                        @Override
                                        public void onJobsServiceSuccess(final List<Job> jobs) {
                                            // Picks the job flagged default, else the first job,
                                            // then within that job the PRC flagged default, else
                                            // its first PRC. Any missing value is saved as an
                                            // empty string, so for an empty job list all four
                                            // defaults become "".
                                            Job defaultJob = null;
                                            Prc defaultPrc = null;

                                            for (Job tempJob : jobs) {
                                                if (tempJob.isDefault()) {
                                                    Log.i(LOG_TAG, "Default job found in the list of jobs");
                                                    defaultJob = tempJob;
                                                    break;
                                                }
                                            }

                                            if (defaultJob == null && !jobs.isEmpty()) {
                                                Log.i(LOG_TAG, "No default job was set in the list of jobs. Picking the first one.");
                                                defaultJob = jobs.get(0);
                                            }

                                            if (defaultJob != null) {
                                                // getPrcs on the chosen job is iterated directly, so
                                                // it must be non-null.
                                                for (Prc prc : defaultJob.getPrcs()) {
                                                    if (prc.isDefault()) {
                                                        Log.i(LOG_TAG, "Default prc found in the list of prcs");
                                                        defaultPrc = prc;
                                                        break;
                                                    }
                                                }

                                                if (defaultPrc == null && !defaultJob.getPrcs().isEmpty()) {
                                                    Log.i(LOG_TAG, "No default PRC was set in the list of PRCs. Picking the first one.");
                                                    defaultPrc = defaultJob.getPrcs().get(0);
                                                }
                                            }

                                            finalDefaultAccount.setDefaultJobNumber(defaultJob != null ? defaultJob.getJobNumber() : "");
                                            finalDefaultAccount.setDefaultJobName(defaultJob != null
                                                    ? defaultJob.getJobName() : "");
                                            finalDefaultAccount.setDefaultPrcNumber(defaultPrc != null
                                                    ? defaultPrc.getPrcNumber() : "");
                                            finalDefaultAccount.setDefaultPrcName(defaultPrc != null
                                                    ? defaultPrc.getPrcName() : "");
                                            setAccountDataAndNavigateToProScreen(finalDefaultAccount);
                                        }

                                        @Override
                                        public void onJobsServiceFailure(ServiceError serviceError) {
                                            serviceError.setCustomErrorMessage("Error on retrieving jobs for account");

                                            accountView.logAnalyticsEventForServiceError(serviceError);
                                            accountView.showAlertForNoLinkedAccounts();
                                        }
                                    });
                        }
                    }

                    @Override
                    public void onAccountsServiceFailure(ServiceError serviceError) {
                        logServiceErrorDetails("Error on retrieving accounts", serviceError);
                        accountView.hideProgressDialog();
                        accountView.showServiceErrorForFetchingAccounts(serviceError);
                    }
                });
    }

    @Override
    public void onStatementsAndPaymentsClicked() {
        // Holds a string resource id rather than a URL; the production resource is chosen only for
        // PROD_SERVICES, and any other service type uses the non-production one.
        int url = (evdarexServiceType == EvdarexServiceType.PROD_SERVICES)
                ? R.string.pro_statements_payments_url_prod
                : R.string.pro_statements_payments_url;

        // Unlike handleViewStatementButtonClicked, this opens the URL without going through
        // gatedFeatureHandler.
        launchUrlWithNewToken(context.getString(url));
    }

    @Override
    public void handleMakePaymentClicked() {
        int url = (evdarexServiceType == EvdarexServiceType.PROD_SERVICES)
                ? R.string.pro_make_payments_url_prod
                : R.string.pro_make_payments_url;

        // The handler receives a lambda that opens the payment URL with fresh tokens and logs the
        // payment event. It returns null because the callback type expects a value.
        gatedFeatureHandler.handle(context, GatedFeatureContext.MAKE_A_PAYMENT, () -> {
            launchUrlWithNewToken(context.getString(url));
            analyticsHelper.logEvent(R.string.make_payment_analytic_tag);

            return null;
        });
    }

    @Override
    public void handleOpenProDashboard(Boolean makePayment) {
        int url = evdarexServiceType == EvdarexServiceType.PROD_SERVICES
                ? R.string.pro_dashboard_url_prod
                : R.string.pro_dashboard_url;

        // The same dashboard URL is opened in both cases; only the gating context and the
        // analytics tag depend on makePayment.
        GatedFeatureContext gatedFeatureContext = makePayment
                ? GatedFeatureContext.MAKE_A_PAYMENT
                : GatedFeatureContext.VIEW_STATEMENTS;

        int analyticsTagResId = makePayment
                ? R.string.make_payment_analytic_tag
                : R.string.view_statements_analytics_tag;

        gatedFeatureHandler.handle(context, gatedFeatureContext, () -> {
            launchUrlWithNewToken(context.getString(url));
            analyticsHelper.logEvent(analyticsTagResId);

            return null;
        });

    }

    @Override
    public void handleViewStatementButtonClicked() {
        int url = (evdarexServiceType == EvdarexServiceType.PROD_SERVICES)
                ? R.string.pro_statements_payments_url_prod
                : R.string.pro_statements_payments_url;

        gatedFeatureHandler.handle(context, GatedFeatureContext.VIEW_STATEMENTS, () -> {
            launchUrlWithNewToken(context.getString(url));
            analyticsHelper.logEvent(R.string.view_statements_analytics_tag);

            return null;
        });
    }

    @Override
    public void showButtonsBasedOnUserRoles() {
        UserProfile userProfile = userRepository.getCurrentUser();
        if (userProfile != null) {
            if (userProfile.canUserBuyOnline() && userProfile.canUserMakePayments()) {
                accountView.showMakePaymentButton();
                accountView.showViewStatementButton();
            } else {
                accountView.hideMakePaymentButton();
                if (userProfile.canUserBuyOnline() && userProfile.canUserViewAccountInfo()) {
                    accountView.showViewStatementButton();
                } else {
                    accountView.hideViewStatementButton();
                }
            }
            handleShowMessageCenter();
        } else {
            hideAllButtons(accountView);
        }
    }

    @Override
    public void handleShowMessageCenter() {
        // Visibility depends only on the feature flag, not on the user's roles.
        if (messageCenterFeatureFlag.isEnabled()) {
            accountView.showMessageCenterButton();
        } else {
            accountView.hideMessageCenterButton();
        }
    }

    /**
     * Increments the Espresso idling resource, and each callback branch decrements it exactly
     * once, so UI tests wait for the request. An empty or null account list signs the user out of
     * the app.
     */
    private void fetchAccounts() {
        EspressoIdlingResource.increment();
        signInServiceProvider.fetchAllAccounts(tokensDataSource.getWCToken(), tokensDataSource.getWCTrustedToken(),
                tokensDataSource.getJWTToken(), new SignInServiceProvider.AccountsServiceCallback() {
                    @Override
                    public void onAccountsServiceSuccess(List<Account> accounts) {
                        if (accounts == null || accounts.isEmpty()) {
                            signOutUserFromApp();
                            EspressoIdlingResource.decrement();
                        } else {
                            // Verification runs before display so that, if the stored account was
                            // deleted, displayMultipleAccounts already preselects the corrected
                            // account number.
                            verifyIfCurrentSelectedAccountIsAvailable(accounts);
                            displayAccounts(accounts);
                            EspressoIdlingResource.decrement();
                        }
                    }

                    @Override
                    public void onAccountsServiceFailure(ServiceError serviceError) {
                        logServiceErrorDetails("Error on retrieving accounts", serviceError);
                        accountView.showServiceErrorForFetchingAccounts(serviceError);
                        EspressoIdlingResource.decrement();
                    }
                });
    }

    /**
     * Hides the jobs spinner until results arrive. One job goes to displaySingleJob and several go
     * to displayMultipleJobs, both seeded with the account's default job and PRC numbers. An HTTP
     * 401 signs the user out, and other failures show a retryable error for this account.
     */
    private void fetchJobsForAccount(final Account newAccount) {
        EspressoIdlingResource.increment();
        accountView.hideJobsSpinner();
        signInServiceProvider.fetchJobsForAccount(tokensDataSource.getWCToken(), tokensDataSource.getWCTrustedToken(),
                tokensDataSource.getJWTToken(), newAccount.getAccountNumber(), new SignInServiceProvider.JobsServiceCallback() {
                    @Override
                    public void onJobsServiceSuccess(List<Job> jobs) {
                        // No jobs shows a fixed message instead of a spinner and saves nothing.
                        if (jobs == null || jobs.isEmpty()) {
                            accountView.showJobInformationForSingleJob(context.getResources()
                                    .getString(R.string.no_jobs_message));
                            EspressoIdlingResource.decrement();
                        } else {
                            SelectedAccountData selectedAccountData = null;
                            if (currentUser != null) {
                                selectedAccountData = currentUser.getSelectedAccountData();
                            }
                            if (selectedAccountData != null) {
                                // The job count is written to the cached record only; it is
                                // persisted later when the record is saved.
                                selectedAccountData.setNumberOfJobs(jobs.size());
                            }

                            String jobNumber = newAccount.getDefaultJobNumber();
                            String prcNumber = newAccount.getDefaultPrcNumber();
                            if (jobs.size() == 1) {
                                displaySingleJob(jobs.get(0), prcNumber);
                            } else {
                                displayMultipleJobs(jobs, jobNumber, prcNumber);
                            }

                            EspressoIdlingResource.decrement();
                        }
                    }

                    @Override
                    public void onJobsServiceFailure(ServiceError serviceError) {
                        logServiceErrorDetails("Exception trying to fetch jobs", serviceError);

                        if (serviceError.getHttpStatusCode() == HttpURLConnection.HTTP_UNAUTHORIZED) {
                            signOutUserFromApp();
                        } else {
                            accountView.showServiceErrorForFetchingJobs(serviceError, newAccount);
                        }

                        EspressoIdlingResource.decrement();
                    }
                });
    }

    /**
     * Checks whether the stored selected account number still exists. If not, it copies a
     * replacement account's defaults into the record and sends them to the service directly,
     * bypassing the jobSpinnerFiredOnce gate. The list must be non-empty, which fetchAccounts
     * guarantees.
     */
    private void verifyIfCurrentSelectedAccountIsAvailable(List<Account> allAccounts) {
        if (currentUser == null) {
            return;
        }

        Log.d(LOG_TAG, "Checking to see if the current selected account has been deleted");
        boolean foundCurrentSelectedAccount = false;
        SelectedAccountData selectedAccountData = currentUser.getSelectedAccountData();
        if (selectedAccountData != null) {
            String selectedAccountNumber = StringUtils.nullToEmpty(selectedAccountData.getAccountNumber());
            Account defaultAccount = null;
            // The loop breaks only on a match, so when no match exists it scans every account and
            // keeps the last one flagged default. For example, stored "A", list [B, C(default)]
            // selects C, and with no default at all the first account is used.
            for (Account account : allAccounts) {
                if (account.isDefaultAccount()) {
                    defaultAccount = account;
                }
                if (selectedAccountNumber.equals(account.getAccountNumber())) {
                    Log.d(LOG_TAG, "Found current selected account");
                    foundCurrentSelectedAccount = true;
                    break;
                }
            }
            if (!foundCurrentSelectedAccount) {
                Log.d(LOG_TAG, "Current selected account has been deleted");
                if (defaultAccount == null) {
                    defaultAccount = allAccounts.get(0);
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

    /**
     * Keeps the list for onAccountChanged; a single account skips the spinner entirely.
     */
    private void displayAccounts(List<Account> allAccounts) {
        this.allAccounts = allAccounts;
        if (allAccounts.size() == 1) {
            displaySingleAccount(allAccounts.get(0));
        } else {
            displayMultipleAccounts(allAccounts);
        }
    }

    /**
     * Sets selectedAccount directly because no spinner selection will arrive, then loads its jobs.
     */
    private void displaySingleAccount(Account account) {
        selectedAccount = account;
        String accountInformation = Account.getMaskedAccountNumber(account.getAccountNumber()) + " - " + account.getAccountName();
        accountView.setUserProperty("multiple_accounts", String.valueOf(false));
        accountView.showAccountInformationForSingleAccount(accountInformation);
        fetchJobsForAccount(account);
    }

    @Override
    public UserProfile getCurrentUser() {
        return userRepository.getCurrentUser();
    }

    /**
     * Preselects the account whose number equals the stored one, else index 0. selectedAccount is
     * not assigned here; it is set in onAccountChanged. The stored account number must be non-null
     * when a record exists.
     */
    private void displayMultipleAccounts(List<Account> allAccounts) {
        int selectedItemIndex = 0;
        List<SpinnerDataWrapper> accountsList = new ArrayList<>();

        SelectedAccountData selectedAccountData = null;
        if (currentUser != null) {
            selectedAccountData = currentUser.getSelectedAccountData();
        }
        for (int i = 0; i < allAccounts.size(); i++) {
            Account account = allAccounts.get(i);
            boolean isSelected = selectedAccountData != null &&
                    selectedAccountData.getAccountNumber().equals(account.getAccountNumber());
            SpinnerDataWrapper spinnerDataWrapper = new AccountSpinnerDataWrapper(account, isSelected);
            if (isSelected) {
                selectedItemIndex = i;
            }
            accountsList.add(spinnerDataWrapper);
        }
        accountsSpinnerAdapter = new CustomSpinnerAdapter(context, R.layout.view_account_spinner_item_line, android.R.id.text1,
                accountsList);
        accountView.setUserProperty("multiple_accounts", String.valueOf(true));
        accountView.showAccountInformation(accountsSpinnerAdapter, selectedItemIndex);
    }

    /**
     * Sets jobSpinnerFiredOnce before saving, so the save below always reaches the service. With
     * zero or one PRC, it shows plain text and saves the passed default PRC number (empty if null)
     * with an empty PRC name. With more PRCs, it builds a PRC spinner preselecting the matching
     * number, else index 0.
     */
    private void displaySingleJob(Job job, String prcNumber) {
        accountView.setJobAccountUserProperty(false);

        jobSpinnerFiredOnce = true;
        int selectedItemIndex = 0;
        List<SpinnerDataWrapper> prcList = new ArrayList<>();
        List<Prc> prcs = job.getPrcs();
        if (prcs.isEmpty() || prcs.size() == 1) {
            String jobInformation = job.getJobNumber() + ": " + job.getJobName();
            accountView.showJobInformationForSingleJob(jobInformation);
            saveDefaultJobAndPrcNumbers(job.getJobNumber(), job.getJobName(), prcNumber == null ? "" : prcNumber, "");
        } else {
            int index = 0;
            for (int i = 0; i < job.getPrcs().size(); i++) {
                Prc prc = job.getPrcs().get(i);
                boolean isSelected = prc.getPrcNumber().equals(prcNumber);
                if (isSelected) {
                    selectedItemIndex = index;
                }
                index++;
                SpinnerDataWrapper spinnerDataWrapper = new JobSpinnerDataWrapper(prc, isSelected);
                prcList.add(spinnerDataWrapper);
            }
            displayJobsAndPrcInformation(prcList, selectedItemIndex);
        }
    }

    /**
     * Builds one flat list: each job row, followed by its PRC rows when it has more than one PRC.
     * A job row can be selected only when it has at most one PRC and its number matches. For jobs
     * A (1 PRC) and B (PRCs b1, b2), the list is [A, B, b1, b2], and prcNumber "b2" gives index 3.
     */
    private void displayMultipleJobs(List<Job> jobs, String jobNumber, String prcNumber) {
        paramsMap.put(context.getString(R.string.analytics_interaction_type), context.getString(R.string.analytics_interaction_type_dropdown));
        accountView.setJobAccountUserProperty(true);

        int selectedItemIndex = 0;
        List<SpinnerDataWrapper> jobList = new ArrayList<>();
        int index = 0;
        for (Job job : jobs) {
            boolean isSelected = (job.getPrcs().isEmpty() || job.getPrcs().size() == 1) &&
                    job.getJobNumber().equals(jobNumber);
            boolean hasNestedData = job.getPrcs().size() > 1;
            SpinnerDataWrapper spinnerDataWrapper = new JobSpinnerDataWrapper(job, isSelected, hasNestedData);
            if (isSelected) {
                selectedItemIndex = index;
            }
            index++;
            jobList.add(spinnerDataWrapper);
            if (job.getPrcs().size() > 1) {
                for (int i = 0; i < job.getPrcs().size(); i++) {
                    Prc prc = job.getPrcs().get(i);
                    isSelected = prc.getPrcNumber().equals(prcNumber);
                    if (isSelected) {
                        selectedItemIndex = index;
                    }
                    index++;
                    spinnerDataWrapper = new JobSpinnerDataWrapper(prc, isSelected);
                    jobList.add(spinnerDataWrapper);
                }
            }
            // This check sits inside the loop, so with an empty default job number it runs after
            // every job and the final index is always 0 or 1. Index 1 is used when the first row
            // is a job with nested PRCs, so its first PRC is selected instead.
            if (!jobList.isEmpty() && TextUtils.isEmpty(jobNumber)) {
                if (jobList.get(0).hasNestedData()) {
                    jobList.get(1).setIsSelected(true);
                    selectedItemIndex = 1;
                } else {
                    jobList.get(0).setIsSelected(true);
                    selectedItemIndex = 0;
                }
            }
        }

        displayJobsAndPrcInformation(jobList, selectedItemIndex);
    }

    /**
     * A new adapter replaces the previous one each time, and onJobChanged reads whichever adapter
     * was set last.
     */
    private void displayJobsAndPrcInformation(List<SpinnerDataWrapper> jobList, int selectedJobIndex) {
        jobsSpinnerAdapter = new CustomSpinnerAdapter(context, R.layout.view_account_spinner_item_line, android.R.id.text1, jobList);

        accountView.showJobsSpinner();
        accountView.showJobInformation(jobsSpinnerAdapter, selectedJobIndex);
    }

    /**
     * A missing cached user signs the user out instead of saving. Otherwise it copies the selected
     * account's roles and permissions onto the user and writes the account, job and PRC choice
     * plus a warning flag. It persists the profile and, once the first save has passed, sends the
     * choice to the service.
     */
    private void saveDefaultJobAndPrcNumbers(String jobNumber, String jobName, String prcNumber, String prcName) {
        if (currentUser == null) {
            signOutUserFromApp();
            return;
        }

        RealmList<String> userRolesFromAccount = new RealmList<>();
        RealmList<String> permissionsFromAccount = new RealmList<>();
        userRolesFromAccount.addAll(selectedAccount.getRoles());
        permissionsFromAccount.addAll(selectedAccount.getPermissions());
        currentUser.setUserRoles(userRolesFromAccount);
        currentUser.setPermissions(permissionsFromAccount);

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

        // The warning is set when either the account or the user cannot buy online, and a user
        // property is recorded in that case.
        if (!selectedAccount.canUserBuyOnline() || !currentUser.canUserBuyOnline()) {
            Log.d(LOG_TAG, "Setting account warning flag to true");
            selectedAccountData.setAccountHasWarning(true);
            accountView.showMessageWhenCurrentAccountCannotPurchaseOnline();
            accountView.setUserProperty("account_cannot_purchase", String.valueOf(true));
        } else {
            Log.d(LOG_TAG, "Setting account warning flag to false");
            selectedAccountData.setAccountHasWarning(false);
            accountView.hideMessageWhenCurrentAccountCanPurchaseOnline();
        }
        currentUser.setSelectedAccountData(selectedAccountData);
        userRepository.updateUser(currentUser);

        // Flag that prices in the cart may have changed
        accountHelper.setPriceHasChangedInCard();

        // The first call only marks the job spinner as fired; later calls send the selection to the service
        if (!jobSpinnerFiredOnce) {
            // Nothing in this class resets the flag, so every later save sends the choice to the
            // service.
            jobSpinnerFiredOnce = true;
        } else {
            callServiceToSetSelectedAccountData(selectedAccountData);
        }
    }

    /**
     * Builds a fresh selected-account record from the account's defaults, marks the repository
     * user as PRO_USER and persists it. Navigation happens inside the store callbacks, after a
     * store success (saving the fetched store when present) or after a store failure.
     */
    private void setAccountDataAndNavigateToProScreen(Account account) {
        SelectedAccountData selectedAccountData = new SelectedAccountData();
        selectedAccountData.setId(1);
        selectedAccountData.setAccountNumber(account.getAccountNumber());
        selectedAccountData.setAccountName(account.getAccountName());
        selectedAccountData.setJobNumber(account.getDefaultJobNumber());
        selectedAccountData.setJobName(account.getDefaultJobName());
        selectedAccountData.setPrcNumber(account.getDefaultPrcNumber());
        selectedAccountData.setPrcName(account.getDefaultPrcName());

        // getCurrentUser is dereferenced directly, so a current user must exist in the repository.
        final UserProfile userProfile = userRepository.getCurrentUser();
        userProfile.setUserProfileType(UserProfileType.PRO_USER);
        userProfile.setSelectedAccountData(selectedAccountData);

        Logger.logInfo(LOG_TAG, "Valid PRO user logged in after refreshing their accounts from the accounts screen");
        firebaseCrashlytics.setCustomKey("user_type", "valid_pro_user_with_accounts_after_refreshing_accounts");
        firebaseCrashlytics.setCustomKey("user_store", account.getStoreNumber());
        userRepository.updateUser(userProfile);
        if (!account.getStoreNumber().isEmpty()) {
            storeRepository.fetchStoreByStoreNumber(account.getStoreNumber(), new StoreRepository.StoresServiceCallback() {
                @Override
                public void onStoresServiceSuccessResponse(StoresServiceResponse storesServiceResponse) {
                    StoreDTO fetchedStore = storesServiceResponse.getStore();
                    if (fetchedStore != null) {
                        userProfile.setPickupStore(new StoreBuilder().fromDTO(fetchedStore).build());
                        userRepository.updateUser(userProfile);
                    }
                    accountView.navigateToProScreen();
                }

                @Override
                public void onStoresServiceFailure(ServiceError serviceError) {
                    logServiceErrorDetails("Exception while trying to fetch store by store number", serviceError);
                    accountView.navigateToProScreen();
                }

                @Override
                public void onLocationInUnsupportedCountry() {
                }
            });
        }
    }

    /**
     * The custom message is set before the view logs the analytics event, so that event carries
     * the feature description.
     */
    private void logServiceErrorDetails(String feature, ServiceError serviceError) {
        serviceError.setCustomErrorMessage(feature);
        Logger.logException(LOG_TAG, feature, serviceError.getException());
        accountView.logAnalyticsEventForServiceError(serviceError);
    }

    /**
     * Shows a progress dialog for the duration of the request and tracks it with the idling
     * resource. On failure, it passes the four job and PRC values to the error display, matching
     * what retrySetSelectedAccountServiceCalls accepts. Note that the JWT is the first token
     * argument here, unlike the fetch calls.
     */
    private void callServiceToSetSelectedAccountData(final SelectedAccountData selectedAccountData) {
        Log.d(LOG_TAG, "Setting selected account data: " + selectedAccountData);
        EspressoIdlingResource.increment();
        accountView.showProgressDialog();
        signInServiceProvider.setSelectedAccountData(tokensDataSource.getJWTToken(), tokensDataSource.getWCToken(),
                tokensDataSource.getWCTrustedToken(), selectedAccountData, new SignInServiceProvider.SelectedAccountDataCallback() {
                    @Override
                    public void onSelectedAccountDataServiceSuccess(SelectedAccountData selectedAccountData) {
                        Logger.logInfo(LOG_TAG, "Successfuly set selected account data");
                        accountView.hideProgressDialog();
                        EspressoIdlingResource.decrement();
                    }

                    @Override
                    public void onSelectedAccountDataServiceFailure(ServiceError serviceError) {
                        serviceError.setCustomErrorMessage("Exception trying to set selected account/job/prc data");
                        Logger.logException(LOG_TAG, "Exception trying to set selected account/job/prc data", serviceError.getException());

                        accountView.hideProgressDialog();
                        accountView.logAnalyticsEventForServiceError(serviceError);
                        accountView.showServiceErrorForSettingSelectedValues(serviceError, selectedAccountData.getJobNumber(), selectedAccountData.getJobName(),
                                selectedAccountData.getPrcNumber(), selectedAccountData.getPrcName());
                        EspressoIdlingResource.decrement();
                    }
                });
    }

    /**
     * Logs out locally first, then asks the service to sign out. Both outcomes mark the user as
     * not logged in and navigate to the pro screen, but order history is cleared only on success.
     */
    private void signOutUserFromApp() {
        accountView.showProgressDialog();
        identityManager.logout();
        signOutServiceProvider.signOutUser(new SignOutServiceProvider.SignOutServiceCallback() {
            @Override
            public void onSignOutSuccess() {
                clearOrderHistory();
                accountView.setLoggedInStatusUserProperty("Not Logged In");
                accountView.hideProgressDialog();
                accountView.navigateToProScreen();
            }

            @Override
            public void onSignOutFailure(ServiceError serviceError) {
                serviceError.setCustomErrorMessage("Exception while trying to revoke access token");
                Logger.logException(LOG_TAG, "Exception while trying to revoke access token", serviceError.getException());

                accountView.setLoggedInStatusUserProperty("Not Logged In");
                accountView.hideProgressDialog();
                accountView.logAnalyticsEventForServiceError(serviceError);
                accountView.navigateToProScreen();
            }
        });
    }

    /**
     * Clears only when the enhanced order history flag is on; the completion callback returns the
     * unit value and does nothing with any throwable.
     */
    private void clearOrderHistory() {
        if(enhancedOrderHistoryFeature.isEnabled()) {
            OrderHistoryDeleter.INSTANCE.clearOrderHistory(orderHistoryWrapper, (unit, throwable) -> unit);
        }
    }

    /**
     * Action bar icons are enabled only when the cached user exists and has a pickup store.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    private void onResume() {
        accountView.toggleActionBarIcons(currentUser != null
                && currentUser.getPickupStore() != null);
    }

    /**
     * Cancels pending coroutine work, then closes the repository's database connection and
     * dismisses any progress dialog still shown; accountView must still be set at this point.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private void onDestroy() {
        scope.cancel();
        if (userRepository != null) {
            userRepository.closeDatabaseConnection();
        }

        accountView.hideProgressDialog();
    }
}
