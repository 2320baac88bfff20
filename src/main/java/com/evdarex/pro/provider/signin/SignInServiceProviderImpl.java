/*
 * Wraps the account, job, person and store web services behind callback-style methods. Each public
 * method builds an RxJava chain, runs it on a new thread, and hands the result, or a ServiceError,
 * to the caller's callback on the scheduler from RxKt.getMainScheduler. setContext must run first,
 * because it fills the injected services. The tokens data source must be set before any step that
 * reads JWT or WC tokens from it. Sign-in builds one shared SignInResponse from person data,
 * accounts, a default job/PRC and a pickup store, while getDefaultAccountAndStore re-fetches
 * account data only when the server's defaults differ from the user's selection.
 */
package com.evdarex.pro.provider.signin;

import android.content.Context;
import android.util.Log;

import com.melvinor.utils.StringUtils;
import com.evdarex.account.UserServicesGenerator;
import com.evdarex.account.model.AccountDTO;
import com.evdarex.account.model.AccountsResponse;
import com.evdarex.account.model.DefaultAccountAndStoreData;
import com.evdarex.account.model.DefaultAccountDataDTO;
import com.evdarex.account.model.DefaultAccountStoreDataResponseDTO;
import com.evdarex.account.model.JobDTO;
import com.evdarex.account.model.JobsResponse;
import com.evdarex.account.model.PersonResponseDTO;
import com.evdarex.account.model.PrcDTO;
import com.evdarex.gigya.GigyaDataAccount;
import com.evdarex.pro.data.datasource.TokensDataSource;
import com.evdarex.pro.di.Components;
import com.evdarex.pro.di.Preferences;
import com.evdarex.pro.di.ServiceComponent;
import com.evdarex.pro.model.AccountsWrapper;
import com.evdarex.pro.model.Store;
import com.evdarex.pro.model.account.Account;
import com.evdarex.pro.model.account.Job;
import com.evdarex.pro.model.account.SelectedAccountData;
import com.evdarex.pro.model.account.SelectedAccountDataMapper;
import com.evdarex.pro.model.account.SignInResponse;
import com.evdarex.pro.model.account.UserProfile;
import com.evdarex.pro.network.error.ServiceError;
import com.evdarex.pro.repository.user.UserRepository;
import com.evdarex.pro.util.AccountPreferences_;
import com.evdarex.pro.util.RxKt;
import com.evdarex.store.model.StoreDTO;
import com.evdarex.store.service.StoreServicesGenerator;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import retrofit2.Response;

/**
 * Holds no per-call state: its fields are services and collaborators set once through injection or
 * setters, and each call builds its own chain over them.
 */
public class SignInServiceProviderImpl implements SignInServiceProvider {

    /**
     * The fully qualified class name, used as the tag for every Log call in this class.
     */
    private static final String LOG_TAG = SignInServiceProviderImpl.class.getName();

    /**
     * Prepended to access or JWT tokens to build the Authorization value, e.g. token abc becomes
     * "Bearer abc"; the trailing space belongs to the prefix, so callers pass the bare token.
     */
    private static final String AUTHORIZATION_HEADER_PREFIX = "Bearer ";

    /**
     * Filled by the component injection in setContext, not by a constructor, so it is null until
     * setContext has run and every public call depends on that order.
     */
    @Inject
    UserServicesGenerator.GigyaServices gigyaServices;

    /**
     * Read only in setContext, to load the account preferences.
     */
    @Inject
    Preferences preferences;

    /**
     * Used only by the sign-in chain, to look up the default account's pickup store.
     */
    @Inject
    StoreServicesGenerator.StoreServices storeServices;

    private AccountPreferences_ accountPreferences;

    /**
     * Optional: getDefaultAccountAndStore treats a null repository as having no current user and
     * then emits an empty result.
     */
    private UserRepository userRepository;
    /**
     * Supplies the JWT, WC and WC-trusted tokens for requests made inside chains. It must be set
     * before sign-in, before the mismatch path of getDefaultAccountAndStore, and before
     * fetchAllAccounts needs its jobs lookup, because those paths dereference it.
     */
    private TokensDataSource tokensDataSource;

    /*
     * Injects the service dependencies and loads the account preferences.
     */
    void setContext(final Context context) {
        // Components.INSTANCE supplies the ServiceComponent that fills the three @Inject fields;
        // this must happen before preferences is read on the next line.
        Components.INSTANCE.get(ServiceComponent.class).inject(this);
        accountPreferences = preferences.getAccount();
    }

    @Override
    public void setUserRepository(UserRepository userRepository) {
        this.userRepository = userRepository;
    }

    @Override
    public void setTokensDataSource(TokensDataSource tokensDataSource) {
        this.tokensDataSource = tokensDataSource;
    }

    /**
     * Subscribes to a chain of service calls and reports the result to the callback.
     *
     * @param singleService   The service to be subscribed to.
     * @param serviceCallback The service callback
     */
    private void executeChainedServiceCalls(final Observable<SignInResponse> singleService,
                                            final SignInServiceCallback serviceCallback) {
        // Subscribes at once. The chain passed in already carries its own schedulers, so this only
        // forwards each emission to onSignInSuccess and any error, wrapped by
        // ServiceError.fromException, to onSignInFailure.
        singleService.subscribe(new Observer<SignInResponse>() {
            // The Disposable is not kept, so the subscription cannot be cancelled from this class.
            @Override
            public void onSubscribe(Disposable disposable) {
            }

            @Override
            public void onNext(SignInResponse t) {
                serviceCallback.onSignInSuccess(t);
            }

            @Override
            public void onError(Throwable e) {
                serviceCallback.onSignInFailure(ServiceError.fromException(e));
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Loads every account, makes sure one is marked default and fills in a default job and PRC
     * when the default account lacks them, then reports the account list. The accounts call takes
     * the WC tokens first and the bearer token last.
     */
    @Override
    public void fetchAllAccounts(String wcToken, String wcTrustedToken, String accessToken,
                                 final AccountsServiceCallback accountsServiceCallback) {
        gigyaServices.accounts(wcToken, wcTrustedToken, AUTHORIZATION_HEADER_PREFIX + accessToken)
                .map(new Function<AccountsResponse, AccountsWrapper>() {
                    @Override
                    public AccountsWrapper apply(@NonNull AccountsResponse accountsResponse) throws Exception {
                        // Stays null until an account with the default flag turns up; if several
                        // are flagged, the last one wins because the loop keeps overwriting it.
                        Account defaultAccount = null;
                        // An empty account list short-circuits to an empty wrapper with no
                        // default, which the next step passes straight through.
                        if (accountsResponse == null || accountsResponse.getSwAccounts().isEmpty()) {
                            return new AccountsWrapper(Collections.<Account>emptyList(), null);
                        }

                        List<Account> accountList = new ArrayList<>();
                        for (AccountDTO accountDTO : accountsResponse.getSwAccounts()) {
                            // Every DTO becomes an Account through its builder and every one is
                            // kept, unlike the sign-in path, which skips some accounts.
                            Account account = new Account.Builder()
                                    .fromAccountDTO(accountDTO)
                                    .build();
                            accountList.add(account);
                            if (account.isDefaultAccount()) {
                                defaultAccount = account;
                            }
                        }

                        // If we didn't have a default account set, just choose the first one in
                        // the list and mark it as the default.
                        if (defaultAccount == null && !accountList.isEmpty()) {
                            // Example: with three accounts and none flagged, the first is picked,
                            // and setDefaultAccount(true) changes that same instance held in
                            // accountList.
                            defaultAccount = accountList.get(0);
                            defaultAccount.setDefaultAccount(true);
                        }

                        return new AccountsWrapper(accountList, defaultAccount);
                    }
                })
                // Get job/prc data if it wasn't available in the first response
                .flatMap(new Function<AccountsWrapper, ObservableSource<AccountsWrapper>>() {
                    @Override
                    public ObservableSource<AccountsWrapper> apply(@NonNull final AccountsWrapper accountsWrapper)
                            throws Exception {
                        // Three outcomes. No accounts, or a default job/PRC already present, both
                        // pass the wrapper on unchanged. Otherwise one jobs request is made for
                        // the default account, which is non-null here because the previous step
                        // always picks one when the list is non-empty.
                        if (accountsWrapper.getAccounts().isEmpty()) {
                            Log.d(LOG_TAG, "No accounts available");
                            return Observable.just(accountsWrapper);
                        } else if (accountsWrapper.hasDefaultJobAndPrc()) {
                            Log.d(LOG_TAG, "Default job/prc data is set on the selected account");
                            return Observable.just(accountsWrapper);
                        } else {
                            Log.d(LOG_TAG, "No default job/prc data is set. Fetching jobs to get this data");
                            // This request reads its tokens from tokensDataSource rather than from
                            // this method's parameters, and it takes the bearer token first.
                            return gigyaServices.jobsForAccount(
                                    AUTHORIZATION_HEADER_PREFIX + tokensDataSource.getJWTToken(),
                                    tokensDataSource.getWCToken(),
                                    tokensDataSource.getWCTrustedToken(),
                                    accountsWrapper.getDefaultAccount().getAccountNumber())
                                    .flatMap(new Function<JobsResponse, ObservableSource<AccountsWrapper>>() {
                                        @Override
                                        public ObservableSource<AccountsWrapper> apply(@NonNull JobsResponse response)
                                                throws Exception {
                                            // No jobs leaves the wrapper unchanged, so the
                                            // accounts go out without a default job or PRC.
                                            if (response == null || response.getJobs().isEmpty()) {
                                                return Observable.just(accountsWrapper);
                                            }
                                            // Grab default job (if set) and then grab the prc
                                            JobDTO defaultJob = null;
                                            // Takes the first job that carries the default flag
                                            // and stops there.
                                            for (JobDTO job : response.getJobs()) {
                                                if (job.isDefault()) {
                                                    defaultJob = job;
                                                    break;
                                                }
                                            }
                                            // With no flagged job, falls back to the first job;
                                            // the list is known to be non-empty here, because an
                                            // empty one returned earlier.
                                            if (defaultJob == null && !response.getJobs().isEmpty()) {
                                                defaultJob = response.getJobs().get(0);
                                            }

                                            PrcDTO defaultPrc = null;
                                            if (defaultJob != null) {
                                                // The same rule applies to the PRCs inside the
                                                // chosen job: the first flagged one, else the first
                                                // in the list, else null when the job has none.
                                                // Example: PRCs P1 and P2, with P2 flagged, gives
                                                // P2; with neither flagged, P1.
                                                for (PrcDTO prc : defaultJob.getPrcs()) {
                                                    if (prc.isDefault()) {
                                                        defaultPrc = prc;
                                                        break;
                                                    }
                                                }
                                                if (defaultPrc == null && !defaultJob.getPrcs().isEmpty()) {
                                                    defaultPrc = defaultJob.getPrcs().get(0);
                                                }
                                            }

                                            // defaultJob is always non-null at this point, while
                                            // defaultPrc is null when the chosen job has no PRCs.
                                            accountsWrapper.setDefaultJobAndPrc(defaultJob, defaultPrc);

                                            return Observable.just(accountsWrapper);
                                        }
                                    });
                        }
                    }
                })
                .map(new Function<AccountsWrapper, List<Account>>() {
                    @Override
                    public List<Account> apply(AccountsWrapper accountsWrapper) throws Exception {
                        // Only the account list leaves the chain. The wrapper and its
                        // defaultAccount reference are dropped, so the caller sees the default
                        // only through the Account objects themselves.
                        return accountsWrapper.getAccounts();
                    }
                })
                .subscribeOn(Schedulers.newThread())
                .observeOn(RxKt.getMainScheduler())
                .subscribe(new Observer<List<Account>>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                    }

                    @Override
                    public void onNext(List<Account> accounts) {
                        accountsServiceCallback.onAccountsServiceSuccess(accounts);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors from both the accounts and the jobs request land here, so a
                        // failed jobs lookup fails the whole fetch even though the accounts had
                        // loaded.
                        accountsServiceCallback.onAccountsServiceFailure(ServiceError.fromException(e));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Maps one account's jobs into Job models; a response without jobs gives an empty list rather
     * than an error.
     */
    @Override
    public void fetchJobsForAccount(String wcToken, String wcTrustedToken, String accessToken,
                                    String accountNumber, final JobsServiceCallback jobsServiceCallback) {
        gigyaServices.jobsForAccount(AUTHORIZATION_HEADER_PREFIX + accessToken, wcToken,
                wcTrustedToken, accountNumber)
                .map(new Function<JobsResponse, List<Job>>() {
                    @Override
                    public List<Job> apply(@NonNull JobsResponse jobsResponse) throws Exception {
                        List<Job> jobList = new ArrayList<>();

                        // With no response the loop is skipped and the callback receives an empty
                        // list.
                        if (jobsResponse != null) {
                            for (JobDTO jobDTO : jobsResponse.getJobs()) {
                                // Copy the account number of the response onto each job DTO
                                jobDTO.setAccountNumber(jobsResponse.getAccountNumber());

                                // The account number is copied before the builder runs, so
                                // fromJobDTO already sees it on every job.
                                jobList.add(new Job.Builder()
                                        .fromJobDTO(jobDTO)
                                        .build());
                            }
                        }

                        return jobList;
                    }
                })
                .subscribeOn(Schedulers.newThread())
                .observeOn(RxKt.getMainScheduler())
                .subscribe(new Observer<List<Job>>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                    }

                    @Override
                    public void onNext(List<Job> jobs) {
                        // Receives the full list at once; jobs are not reported one by one.
                        jobsServiceCallback.onJobsServiceSuccess(jobs);
                    }

                    @Override
                    public void onError(Throwable e) {
                        jobsServiceCallback.onJobsServiceFailure(ServiceError.fromException(e));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Saves the selection with three requests in a fixed order: the selected account data, then
     * the default account, then the default job and PRC for that account. Each flatMap starts the
     * next request only after the previous one emits.
     */
    @Override
    public void setSelectedAccountData(final String accessToken, final String wcToken, final String wcTrustedToken,
                                       final SelectedAccountData selectedAccountData,
                                       final SelectedAccountDataCallback selectedAccountDataCallback) {
        gigyaServices
                .setSelectedAccountData(AUTHORIZATION_HEADER_PREFIX + accessToken, wcToken,
                        wcTrustedToken, SelectedAccountDataMapper.toDTO(selectedAccountData))
                .flatMap(new Function<Response<ResponseBody>, ObservableSource<Response<ResponseBody>>>() {
                    // The incoming response is ignored. A non-success HTTP status from the first
                    // request does not stop the chain, because Retrofit's Response type is emitted
                    // for such results rather than raised as an error.
                    @Override
                    public ObservableSource<Response<ResponseBody>> apply(@NonNull Response<ResponseBody> responseBodyResponse)
                            throws Exception {
                        // NOTE: Need to also set the default account
                        return gigyaServices
                                .setDefaultAccount(wcToken, wcTrustedToken, AUTHORIZATION_HEADER_PREFIX + accessToken,
                                        new DefaultAccountDataDTO(selectedAccountData.getAccountNumber()));
                    }
                })
                .flatMap(new Function<Response<ResponseBody>, ObservableSource<Response<ResponseBody>>>() {
                    @Override
                    public ObservableSource<Response<ResponseBody>> apply(@NonNull Response<ResponseBody> responseBodyResponse)
                            throws Exception {
                        // Here the DefaultAccountDataDTO is built from the job and PRC numbers,
                        // whereas the previous step built it from the account number alone.
                        return gigyaServices
                                .setDefaultJobAndPRC(wcToken, wcTrustedToken, AUTHORIZATION_HEADER_PREFIX + accessToken,
                                        selectedAccountData.getAccountNumber(),
                                        new DefaultAccountDataDTO(selectedAccountData.getJobNumber(),
                                                selectedAccountData.getPrcNumber()));
                    }
                })
                .subscribeOn(Schedulers.newThread())
                .observeOn(RxKt.getMainScheduler())
                .subscribe(new Observer<Response<ResponseBody>>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                    }

                    @Override
                    public void onNext(Response<ResponseBody> responseBodyResponse) {
                        // Only the last response, from setDefaultJobAndPRC, is checked. On success
                        // the caller gets back the same SelectedAccountData it passed in, not data
                        // read from the server.
                        if (responseBodyResponse.isSuccessful()) {
                            selectedAccountDataCallback.onSelectedAccountDataServiceSuccess(selectedAccountData);
                        } else {
                            selectedAccountDataCallback.onSelectedAccountDataServiceFailure(
                                    ServiceError.fromException(new Exception(
                                            "Error when trying to set selected account data")));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network or conversion errors from any of the three requests end here.
                        selectedAccountDataCallback.onSelectedAccountDataServiceFailure(ServiceError.fromException(e));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Builds the sign-in result on one SignInResponse that every step changes and passes on:
     * person data, then accounts, then the default account's first job and PRC, then its pickup
     * store. A step passes the object through unchanged when its input is missing.
     */
    @Override
    public void getSignInResponse(final GigyaDataAccount account, final SignInServiceCallback signInServiceCallback) {
        final SignInResponse signInResponse = new SignInResponse();
        // The Gigya account is attached before any request, so it is present even for DIY or
        // unverified users.
        signInResponse.setGigyaAccount(account);

        Observable<SignInResponse> getSignInResponseObservable = Observable.just(signInResponse)
                .flatMap(applyPersonResponse(account.getUID()))
                .flatMap(new Function<SignInResponse, Observable<SignInResponse>>() {
                    @Override
                    public Observable<SignInResponse> apply(
                            @NonNull final SignInResponse signInResponse
                    ) throws Exception {

                        // DIY and unverified users skip the accounts request; later steps check
                        // getDefaultAccount and pass the response on when it is null.
                        if (signInResponse.isDIYUser()) {
                            Log.i(LOG_TAG, "DIY user found.");
                            return Observable.just(signInResponse);
                        }

                        if (!signInResponse.isVerifiedUser()) {
                            Log.i(LOG_TAG, "User is not verified");
                            return Observable.just(signInResponse);
                        }

                        // The tokens come from tokensDataSource, not from the Gigya account, so
                        // they must already be stored when sign-in runs.
                        return gigyaServices.accounts(tokensDataSource.getWCToken(), tokensDataSource.getWCTrustedToken(),
                                AUTHORIZATION_HEADER_PREFIX + tokensDataSource.getJWTToken())
                                .map(new Function<AccountsResponse, SignInResponse>() {
                                    @Override
                                    public SignInResponse apply(AccountsResponse response)
                                            throws Exception {
                                        Log.i(LOG_TAG, "Getting accounts");
                                        List<Account> accountList = new ArrayList<>();
                                        Account defaultAccount = null;
                                        Account firstAccountInStore = null;
                                        boolean defaultAccountFound = false;
                                        for (AccountDTO accountDTO : response.getSwAccounts()) {
                                            // NOTE: Not even dealing with Property Management/Realty codes
                                            // at this time
                                            if (accountDTO.getAccountNumber().length() == 4) {
                                                // An account number exactly four characters long is
                                                // skipped entirely: it is neither listed nor
                                                // eligible as the default.
                                                continue;
                                            }
                                            Account account = new Account.Builder()
                                                    .fromAccountDTO(accountDTO)
                                                    .build();
                                            // If several accounts carry the default flag, the last
                                            // one seen becomes defaultAccount.
                                            if (account.isDefaultAccount()) {
                                                defaultAccount = account;
                                                defaultAccountFound = true;
                                            }

                                            // Remembers the first kept account that has a store
                                            // number, as the preferred fallback default.
                                            if (firstAccountInStore == null && !account.getStoreNumber().isEmpty()) {
                                                firstAccountInStore = account;
                                            }

                                            accountList.add(account);
                                        }

                                        // The fallback when none is flagged is the first account
                                        // with a store, else the first kept account. Example: A1
                                        // without a store and A2 with store 0456, neither flagged,
                                        // gives A2; if neither had a store, A1.
                                        if (!defaultAccountFound && !accountList.isEmpty()) {
                                            if (firstAccountInStore != null) {
                                                firstAccountInStore.setDefaultAccount(true);
                                                defaultAccount = firstAccountInStore;
                                            } else {
                                                defaultAccount = accountList.get(0);
                                                defaultAccount.setDefaultAccount(true);
                                            }
                                        }

                                        // defaultAccount is null only when the list is empty,
                                        // either because the response had no accounts or because
                                        // every account was skipped.
                                        signInResponse.setAccounts(accountList, defaultAccount);
                                        return signInResponse;
                                    }
                                });
                    }
                })
                .flatMap(new Function<SignInResponse, Observable<SignInResponse>>() {
                    @Override
                    public Observable<SignInResponse> apply(@NonNull final SignInResponse signInResponse)
                            throws Exception {
                        // A null default account means no jobs lookup; otherwise the jobs request
                        // always runs, even when the account already holds job data.
                        final Account defaultAccount = signInResponse.getDefaultAccount();
                        if (defaultAccount == null) {
                            return Observable.just(signInResponse);
                        } else {
                            Log.i(LOG_TAG, "Default account/job/PRC values NOT available");
                            return gigyaServices.jobsForAccount(
                                    AUTHORIZATION_HEADER_PREFIX + tokensDataSource.getJWTToken(),
                                    tokensDataSource.getWCToken(),
                                    tokensDataSource.getWCTrustedToken(),
                                    defaultAccount.getAccountNumber())
                                    .map(new Function<JobsResponse, SignInResponse>() {
                                        @Override
                                        public SignInResponse apply(@NonNull final JobsResponse jobsResponse)
                                                throws Exception {
                                            // Empty strings are what gets written when no job or
                                            // PRC is found, so the account's four job/PRC fields
                                            // are always overwritten, never left as they were.
                                            String defaultJobNumber = "";
                                            String defaultJobName = "";
                                            String defaultPrcNumber = "";
                                            String defaultPrcName = "";

                                            if (jobsResponse == null || jobsResponse.getJobs().isEmpty()) {
                                                // Leave these values at their defaults
                                            } else {
                                                // numberOfJobs is set only when jobs exist; with no
                                                // jobs it keeps whatever value the account already
                                                // had.
                                                defaultAccount.setNumberOfJobs(jobsResponse.getJobs().size());
                                                // Use the first job; its first PRC is taken when it has
                                                // at least one PRC.
                                                JobDTO jobDTO = jobsResponse.getJobs().get(0);
                                                // Unlike fetchAllAccounts, this step ignores the
                                                // default flags on jobs and PRCs. Example: jobs J1
                                                // and J2, with J2 flagged, still gives J1 and J1's
                                                // first PRC.
                                                defaultJobNumber = jobDTO.getJobNumber();
                                                defaultJobName = jobDTO.getJobName();

                                                if (!jobDTO.getPrcs().isEmpty()) {
                                                    PrcDTO prcDTO = jobDTO.getPrcs().get(0);
                                                    defaultPrcNumber = prcDTO.getPrcNumber();
                                                    defaultPrcName = prcDTO.getPrcName();
                                                }
                                            }

                                            defaultAccount.setDefaultJobNumber(defaultJobNumber);
                                            defaultAccount.setDefaultJobName(defaultJobName);
                                            defaultAccount.setDefaultPrcNumber(defaultPrcNumber);
                                            defaultAccount.setDefaultPrcName(defaultPrcName);

                                            Log.d(LOG_TAG, "Got default job/prc data " + defaultJobNumber + "\n"
                                                    + "\t" + defaultJobName + "\n" + "\t" + defaultPrcNumber + "\n"
                                                    + "\t" + defaultPrcName);

                                            return signInResponse;
                                        }
                                    });
                        }
                    }
                })
                .flatMap(new Function<SignInResponse, ObservableSource<SignInResponse>>() {
                    @Override
                    public ObservableSource<SignInResponse> apply(@NonNull final SignInResponse signInResponse)
                            throws Exception {
                        // A missing default account, or one with an empty store number, skips the
                        // store lookup.
                        if (signInResponse.getDefaultAccount() == null
                                || signInResponse.getDefaultAccount().getStoreNumber().isEmpty()) {
                            return Observable.just(signInResponse);
                        } else {
                            return storeServices
                                    .getStoreByStoreNumber(signInResponse.getDefaultAccount().getStoreNumber())
                                    .map(new Function<StoreDTO, SignInResponse>() {
                                        @Override
                                        public SignInResponse apply(@NonNull StoreDTO storeDTO) throws Exception {
                                            // A store is attached only when its DTO has a
                                            // non-empty store number; otherwise the response goes
                                            // on without a pickup store.
                                            if (storeDTO != null && !StringUtils.isNullOrEmpty(storeDTO.getStorenum())) {
                                                signInResponse.setPickupStore(storeDTO);
                                            }

                                            return signInResponse;
                                        }
                                    })
                                    // Still return the SignInResponse if the store lookup fails
                                    .onErrorReturn(new Function<Throwable, SignInResponse>() {
                                        // Only this store request is guarded. Errors from the
                                        // person, accounts or jobs steps still reach
                                        // onSignInFailure.
                                        @Override
                                        public SignInResponse apply(@NonNull Throwable throwable) throws Exception {
                                            return signInResponse;
                                        }
                                    });
                        }
                    }
                })
                .subscribeOn(Schedulers.newThread())
                .observeOn(RxKt.getMainScheduler());
        // Subscribing here starts the chain; no request runs until this call.
        executeChainedServiceCalls(getSignInResponseObservable, signInServiceCallback);
    }

    /**
     * Compares the server's saved default account, job, PRC and store with the current user's
     * selection, and only on a difference fetches that account's details and jobs to rebuild the
     * data. When nothing differs, or there is no user or selection, an unfilled
     * DefaultAccountAndStoreData is emitted.
     */
    @Override
    public void getDefaultAccountAndStore(String accessToken, String wcToken, String wcTrustedToken,
                                          final DefaultAccountAndStoreDataCallback defaultAccountAndStoreDataCallback) {
        // First, get current account info
        final UserProfile userProfile;
        // The current user is read once, on the calling thread, before the request starts; the
        // chain later compares against this snapshot.
        if (userRepository != null) {
            userProfile = userRepository.getCurrentUser();
        } else {
            userProfile = null;
        }

        // As with the accounts call, the WC tokens come first and the bearer token last.
        gigyaServices.getDefaultAccountAndStoreData(wcToken, wcTrustedToken,
                AUTHORIZATION_HEADER_PREFIX + accessToken)
                .flatMap(
                        new Function<DefaultAccountStoreDataResponseDTO,
                                ObservableSource<DefaultAccountAndStoreData>>() {
                            @Override
                            public ObservableSource<DefaultAccountAndStoreData> apply(
                                    final DefaultAccountStoreDataResponseDTO defaultAccountStoreDataResponseDTO
                            ) throws Exception {
                                final DefaultAccountAndStoreData defaultAccountAndStoreData =
                                        new DefaultAccountAndStoreData();
                                // With no user profile or no selected account data there is no
                                // comparison, and the freshly created, unfilled object goes to the
                                // callback.
                                if (userProfile != null) {
                                    final SelectedAccountData selectedAccountData =
                                            userProfile.getSelectedAccountData();

                                    final Store pickupStore = userProfile.getPickupStore();

                                    if (selectedAccountData != null) {

                                        final String currentAccountNumber = selectedAccountData.getAccountNumber();
                                        final String currentJobNumber = selectedAccountData.getJobNumber();
                                        final String currentPrcNumber = selectedAccountData.getPrcNumber();

                                        // An empty string stands for having no pickup store, so it
                                        // compares equal to an empty default store number.
                                        String currentStoreNumber = "";
                                        if (pickupStore != null) {
                                            currentStoreNumber = pickupStore.getNumber();
                                        }

                                        // Each server default falls back to an empty string when
                                        // the response is null. The mismatch check below also
                                        // needs a non-null response, so a null response never
                                        // triggers a re-fetch.
                                        String defaultAccountNumber = defaultAccountStoreDataResponseDTO != null
                                                ? defaultAccountStoreDataResponseDTO.getDefaultAccountNumber() : "";
                                        String defaultJobNumber = defaultAccountStoreDataResponseDTO != null
                                                ? defaultAccountStoreDataResponseDTO.getDefaultJobNumber() : "";
                                        String defaultPrcNumber = defaultAccountStoreDataResponseDTO != null
                                                ? defaultAccountStoreDataResponseDTO.getDefaultPrcNumber() : "";
                                        // The store number comes from the nested default store
                                        // details, which may be absent even when the response
                                        // itself is present.
                                        String defaultStoreNumber = "";
                                        if (defaultAccountStoreDataResponseDTO != null
                                                && defaultAccountStoreDataResponseDTO
                                                .getDefaultStoreDetails() != null) {
                                            defaultStoreNumber = defaultAccountStoreDataResponseDTO
                                                    .getDefaultStoreDetails().getStorenum();
                                        }

                                        // Any one of the four differences triggers the re-fetch.
                                        // Example: the server's default account is A2 and the user
                                        // selected A1, with job, PRC and store matching, so the
                                        // account differs and the zip runs.
                                        if (defaultAccountStoreDataResponseDTO != null
                                                && (
                                                !defaultAccountNumber.equals(currentAccountNumber)
                                                        || !defaultJobNumber.equals(currentJobNumber)
                                                        || !defaultPrcNumber.equals(currentPrcNumber)
                                                        || !defaultStoreNumber.equals(currentStoreNumber)
                                        )
                                                ) {
                                            // NOTE: Going to check the current job information for the selected
                                            // account. If it doesn't match, we will update it after it is retrieved
                                            Log.d(LOG_TAG, "Some account/store information does not match. "
                                                    + "Re-fetch this data");
                                            // Copied into final locals so that the BiFunction
                                            // below can read them.
                                            final String fetchedStoreNumber = defaultStoreNumber;
                                            final String userStoreNumber = currentStoreNumber;
                                            // zip waits for one emission from each request and
                                            // combines them once; an error from either fails the
                                            // whole chain. Both requests use the server's default
                                            // account number, not the user's current one.
                                            return Observable.zip(
                                                    gigyaServices.accountDetails(
                                                            AUTHORIZATION_HEADER_PREFIX + tokensDataSource.getJWTToken(),
                                                            tokensDataSource.getWCToken(),
                                                            tokensDataSource.getWCTrustedToken(),
                                                            defaultAccountNumber
                                                    ),
                                                    gigyaServices.jobsForAccount(
                                                            AUTHORIZATION_HEADER_PREFIX + tokensDataSource.getJWTToken(),
                                                            tokensDataSource.getWCToken(),
                                                            tokensDataSource.getWCTrustedToken(),
                                                            defaultAccountNumber
                                                    ),
                                                    new BiFunction<AccountDTO, JobsResponse, DefaultAccountAndStoreData>() {
                                                        @Override
                                                        public DefaultAccountAndStoreData apply(AccountDTO accountDTO,
                                                                                                JobsResponse jobsResponse) throws Exception {
                                                            // Equal store numbers pass a null store, so the
                                                            // result carries no store when only the account side
                                                            // changed.
                                                            if (fetchedStoreNumber.equals(userStoreNumber)) {
                                                                Log.d(LOG_TAG, "Only account information has changed. "
                                                                        + "Sending back new account data");
                                                                parseAccountAndStoreResponses(
                                                                        accountDTO,
                                                                        jobsResponse,
                                                                        null,
                                                                        defaultAccountAndStoreData,
                                                                        defaultAccountStoreDataResponseDTO
                                                                );
                                                            } else {
                                                                Log.d(LOG_TAG, "Store information has changed as well. "
                                                                        + "Fetching and sending back both account and "
                                                                        + "store data.");
                                                                // The store DTO is taken from the first response
                                                                // rather than fetched again.
                                                                StoreDTO storeDTO = defaultAccountStoreDataResponseDTO
                                                                        .getDefaultStoreDetails();
                                                                parseAccountAndStoreResponses(
                                                                        accountDTO,
                                                                        jobsResponse,
                                                                        storeDTO,
                                                                        defaultAccountAndStoreData,
                                                                        defaultAccountStoreDataResponseDTO
                                                                );
                                                            }
                                                            return defaultAccountAndStoreData;
                                                        }
                                                    }
                                            );
                                        }
                                    }
                                }
                                return Observable.just(defaultAccountAndStoreData);
                            }

                            // Fills defaultAccountAndStoreData from the fetched account and jobs.
                            // The job is chosen by the server's default job number, with a job
                            // flagged default as the fallback.
                            private void parseAccountAndStoreResponses(
                                    AccountDTO currentAccount,
                                    JobsResponse jobsResponse,
                                    StoreDTO storeDTO,
                                    DefaultAccountAndStoreData defaultAccountAndStoreData,
                                    DefaultAccountStoreDataResponseDTO storeDataResponseDTO
                            ) {
                                JobDTO defaultJob = null;
                                JobDTO firstJob = null;
                                if (jobsResponse != null) {
                                    // Neither check breaks the loop, so the last match wins for
                                    // each: defaultJob ends as the last job whose number equals
                                    // the server default, firstJob as the last job flagged
                                    // default.
                                    for (JobDTO job : jobsResponse.getJobs()) {
                                        if (job.getJobNumber().equals(storeDataResponseDTO.getDefaultJobNumber())) {
                                            defaultJob = job;
                                        }

                                        if (job.isDefault()) {
                                            firstJob = job;
                                        }
                                    }
                                }

                                // Example: the server default job J9 matches no job and J3 is
                                // flagged, so J3 is used; if no job is flagged either, the job
                                // fields are cleared below.
                                if (defaultJob == null && firstJob != null) {
                                    Log.d(LOG_TAG, "Selected job was null, but we found a default job. "
                                            + "Using that one instead: " + firstJob);
                                    defaultJob = firstJob;
                                }

                                // Marked as changed on every call, since this method only runs on
                                // the mismatch path.
                                defaultAccountAndStoreData.setDataChanged(true);
                                defaultAccountAndStoreData.setDefaultAccountNumber(currentAccount.getAccountNumber());
                                defaultAccountAndStoreData.setDefaultAccountName(currentAccount.getAccountName());
                                if (defaultJob == null) {
                                    defaultAccountAndStoreData.setDefaultJobNumber("");
                                    defaultAccountAndStoreData.setDefaultJobName("");
                                    defaultAccountAndStoreData.setDefaultPrcNumber("");
                                    defaultAccountAndStoreData.setDefaultPrcName("");
                                } else {
                                    // The PRC choice depends on how many PRCs the job has. None
                                    // clears both PRC fields, one takes that PRC's number but
                                    // leaves its name empty, and more than one copies the server's
                                    // default PRC number and name.
                                    if (defaultJob.getPrcs().isEmpty()) {
                                        defaultAccountAndStoreData.setDefaultJobNumber(defaultJob.getJobNumber());
                                        defaultAccountAndStoreData.setDefaultJobName(defaultJob.getJobName());
                                        defaultAccountAndStoreData.setDefaultPrcNumber("");
                                        defaultAccountAndStoreData.setDefaultPrcName("");
                                    } else if (defaultJob.getPrcs().size() == 1) {
                                        defaultAccountAndStoreData.setDefaultJobNumber(defaultJob.getJobNumber());
                                        defaultAccountAndStoreData.setDefaultJobName(defaultJob.getJobName());
                                        defaultAccountAndStoreData.setDefaultPrcNumber(defaultJob.getPrcs().get(0).getPrcNumber());
                                        defaultAccountAndStoreData.setDefaultPrcName("");
                                    } else {
                                        defaultAccountAndStoreData.setDefaultJobNumber(defaultJob.getJobNumber());
                                        defaultAccountAndStoreData.setDefaultJobName(defaultJob.getJobName());
                                        defaultAccountAndStoreData.setDefaultPrcNumber(storeDataResponseDTO.getDefaultPrcNumber());
                                        defaultAccountAndStoreData.setDefaultPrcName(storeDataResponseDTO.getDefaultPrcName());
                                    }
                                }
                                // Zero when there was no jobs response; otherwise the full job
                                // count, whichever job was chosen.
                                defaultAccountAndStoreData.setNumberOfJobs(
                                        jobsResponse != null ? jobsResponse.getJobs().size() : 0
                                );
                                // Receives null when the store numbers matched, so only account
                                // data is carried in that case.
                                defaultAccountAndStoreData.setDefaultStore(storeDTO);
                            }
                        }
                )
                .subscribeOn(Schedulers.newThread())
                .observeOn(RxKt.getMainScheduler())
                .subscribe(new Observer<DefaultAccountAndStoreData>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                    }

                    @Override
                    public void onNext(DefaultAccountAndStoreData defaultAccountAndStoreData) {
                        defaultAccountAndStoreDataCallback
                                .onDefaultAccountAndStoreDataSuccess(defaultAccountAndStoreData);
                    }

                    @Override
                    public void onError(Throwable e) {
                        defaultAccountAndStoreDataCallback
                                .onDefaultAccountAndStoreDataFailure(ServiceError.fromException(e));
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Returns the first step of the sign-in chain: a person request made with the stored tokens,
     * whose result is resolved into the incoming SignInResponse together with the given account
     * id.
     */
    private Function<SignInResponse, Observable<SignInResponse>> applyPersonResponse(
            final String accountId
    ) {
        return new Function<SignInResponse, Observable<SignInResponse>>() {
            @Override
            public Observable<SignInResponse> apply(
                    final SignInResponse signInResponse
            ) throws Exception {
                return gigyaServices.person(
                        tokensDataSource.getWCToken(),
                        tokensDataSource.getWCTrustedToken(),
                        AUTHORIZATION_HEADER_PREFIX + tokensDataSource.getJWTToken())
                        .map(new Function<PersonResponseDTO, SignInResponse>() {
                            @Override
                            public SignInResponse apply(PersonResponseDTO response) throws Exception {
                                // PersonResponseResolver decides how the person data changes the
                                // response; the DIY and verified checks in the next step read what
                                // it produced.
                                return PersonResponseResolver.INSTANCE.resolve(response, signInResponse, accountId);
                            }
                        });
            }
        };
    }

}
