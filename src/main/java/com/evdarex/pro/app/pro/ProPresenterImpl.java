/*
 * Runs the home screen's presenter logic: it checks whether the user is signed in, loads the card
 * list that fits the user's profile, runs product search with a saved search history, and
 * refreshes linked accounts, sending each result to a ProView. The setters and setContext (which
 * fills the injected fields) must run before initBeans, and initBeans before onInitViews; after
 * that, onResume and onActivityResult re-run the card fetch. Card loading chains asynchronous
 * steps. A default account/store call may update and persist the local UserProfile. A one-shot
 * Firebase read of the BidUsers node then picks the bids or no-bids card set. Finally, a coroutine
 * filter trims the list before display. The userProfile, currentPickupStore and searchTerm fields
 * are shared by these callbacks, and onDestroy cancels the scope and closes both database
 * connections.
 */
package com.evdarex.pro.app.pro;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.dynatrace.android.agent.Dynatrace;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.melvinor.utils.StringUtils;
import com.evdarex.account.model.DefaultAccountAndStoreData;
import com.evdarex.base.ui.FormattersKt;
import com.evdarex.featureFlags.featureflags.EnhancedOrderHistoryFeatureFlag;
import com.evdarex.legacy.product.entity.product.Product;
import com.evdarex.pro.R;
import com.evdarex.pro.data.SecureDatabaseHelper;
import com.evdarex.pro.data.datasource.TokensDataSource;
import com.evdarex.pro.di.ApplicationComponent;
import com.evdarex.pro.di.Components;
import com.evdarex.pro.model.Store;
import com.evdarex.pro.model.StoreBuilder;
import com.evdarex.pro.model.account.Account;
import com.evdarex.pro.model.account.Job;
import com.evdarex.pro.model.account.Prc;
import com.evdarex.pro.model.account.SelectedAccountData;
import com.evdarex.pro.model.account.UserProfile;
import com.evdarex.pro.model.bidsuser.BidsUser;
import com.evdarex.pro.network.error.ServiceError;
import com.evdarex.pro.provider.signin.SignInServiceProvider;
import com.evdarex.pro.registration.feature.visibility.RegistrationFlagDisplayRule;
import com.evdarex.pro.repository.procards.ProCardType;
import com.evdarex.pro.repository.procards.ProCardsRepository;
import com.evdarex.pro.repository.procards.RegistrationProCardProvider;
import com.evdarex.pro.repository.products.ProductRepository;
import com.evdarex.pro.repository.user.UserRepository;
import com.evdarex.pro.util.AccountPreferences_;
import com.evdarex.pro.util.AppPreferences_;
import com.evdarex.pro.util.Constants.ActivityRequestCodes;
import com.evdarex.pro.util.EspressoIdlingResource;
import com.evdarex.pro.util.JavaCoroutineScope;
import com.evdarex.pro.util.SearchHistoryManager;
import com.evdarex.pro.vibes.VibesPushNotificationManager;
import com.evdarex.store.model.StoreDTO;
import com.evdarex.utils.Logger;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;

/**
 * Its state is held in plain fields that the callbacks below read and overwrite, with no
 * synchronisation. The code relies on the repositories and the view calling back on one thread.
 */
public class ProPresenterImpl implements ProPresenter {

    private static final String LOG_TAG = ProPresenterImpl.class.getName();

    /**
     * Runs the card filter in displayCards; onDestroy cancels it, so filters still pending at
     * teardown belong to a cancelled scope.
     */
    private final JavaCoroutineScope scope = new JavaCoroutineScope();

    /**
     * Public and assigned from outside; this class never reads accountPreferences.
     */
    public AccountPreferences_ accountPreferences;
    /**
     * May still be null when cards are fetched, which is why fetchProCardsForLoggedInUser checks
     * it before reading appUpdateRequired.
     */
    public AppPreferences_ appPreferences;

    private ProView proView;
    private UserRepository userRepository;
    /**
     * Cached copy of the repository's current user. Many methods refresh it with getCurrentUser,
     * and the account/store callback edits it in place before saving it back.
     */
    private UserProfile userProfile;
    private final Context context;

    private ProCardsRepository proCardsRepository;
    private TokensDataSource tokensDataSource;
    private SecureDatabaseHelper databaseHelper;
    private SignInServiceProvider signInServiceProvider;
    private SearchHistoryManager searchHistoryManager;
    private ProductRepository productRepository;
    /**
     * The last term typed or submitted. callSearchService may replace it with a copy that has
     * special characters removed, and onSearchViewClosed resets it to null.
     */
    private String searchTerm;
    /**
     * Used only to supply the store number for product search. It is refreshed from userProfile in
     * initBeans, in onInitViews and when the default store changes.
     */
    private Store currentPickupStore;

    /**
     * Firebase node read by fetchProCardsForLoggedInUsers; its value is mapped onto BidsUser.
     */
    private static final String BIDS_NODE_NAME = "BidUsers";
    /**
     * Both are kept in fields so that removeEventListener can detach the same listener that
     * fetchProCardsForLoggedInUsers registered.
     */
    private DatabaseReference databaseReference;
    private ValueEventListener valueEventListener;

    @Inject
    FirebaseDatabase firebaseDatabase;

    @Inject
    VibesPushNotificationManager vibesPushNotificationManager;

    @Inject
    EnhancedOrderHistoryFeatureFlag enhancedOrderHistoryFeatureFlag;

    @Inject
    RegistrationFlagDisplayRule registrationFlagDisplayRule;

    @Inject
    RegistrationProCardProvider registrationProCardProvider;

    /**
     * Stores the context but does no injection; the caller still has to call setContext.
     */
    public ProPresenterImpl(Context context) {
        this.context = context;
    }

    public void setContext(Context context) {
        Components.INSTANCE.get(ApplicationComponent.class).inject(this);
    }

    @Override
    public void setUserRepository(UserRepository userRepository) {
        this.userRepository = userRepository;
    }

    @Override
    public void setProCardsRepository(ProCardsRepository proCardsRepository) {
        this.proCardsRepository = proCardsRepository;
    }

    @Override
    public void setTokensDataSource(TokensDataSource tokensDataSource) {
        this.tokensDataSource = tokensDataSource;
    }

    @Override
    public void setDatabaseHelper(SecureDatabaseHelper databaseHelper) {
        this.databaseHelper = databaseHelper;
    }

    @Override
    public void setSignInServiceProvider(SignInServiceProvider signInServiceProvider) {
        this.signInServiceProvider = signInServiceProvider;
    }

    @Override
    public void setSearchHistoryManager(SearchHistoryManager searchHistoryManager) {
        this.searchHistoryManager = searchHistoryManager;
    }

    @Override
    public void setProductRepository(ProductRepository productRepository) {
        this.productRepository = productRepository;
    }

    @Override
    public void setView(ProView view) {
        proView = view;
    }

    @Override
    public void setCurrentPickupStore(Store currentPickupStore) {
        this.currentPickupStore = currentPickupStore;
    }

    @Override
    public void onStoreNoticeUpdate(){
        UserProfile currentUser = userRepository.getCurrentUser();
        // The notice shows only for a known user who has no store. A null user (signed out) hides
        // it as well.
        boolean shouldShowAsStoreHasNotBeenSelected = currentUser != null && !currentUser.hasStore();

        proView.showSetStoreNoticeSection(shouldShowAsStoreHasNotBeenSelected);
    }

    @Override
    public void initBeans() {
        // With no current user, any tokens and saved temporary payment methods left on disk are
        // wiped. This keeps a signed-out session from carrying a previous user's data.
        userProfile = userRepository.getCurrentUser();

        if(userProfile == null){
            Log.d(LOG_TAG, "Current UserProfile is null. Delete any straggler tokens");
            deleteSavedTokens();
        } else {
            currentPickupStore = userProfile.getPickupStore();
        }

        // Logs an empty number when no pickup store is known, for example for a null user.
        Log.d(LOG_TAG, "Pickup store number: " + (currentPickupStore != null ? currentPickupStore.getNumber() : ""));
    }

    @Override
    public void onInitViews(){
        // A cached profile alone is not enough; the token store must also report a session.
        // Otherwise the user is sent to sign-in.
        if (userProfile != null && tokensDataSource.isUserLoggedIn()) {
            proView.showActionBarForLoggedInUser();
            currentPickupStore = userProfile.getPickupStore();

            VibesPushNotificationManager manager = vibesPushNotificationManager;
            // Registers the user's email for personalised push notifications, only on the
            // signed-in path.
            manager.configureForPersonalizedNotifications(userProfile.getEmailAddress());
        } else {
            proView.navigateToSignIn();
        }

        // Runs in both branches, so the store notice always matches the current user after views
        // are set up.
        onStoreNoticeUpdate();
    }

    /**
     * Only the three request codes below are handled. LOGIN_REQUEST_CODE re-reads the user whatever
     * the result, but updates the action bar only on RESULT_OK.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode) {
        switch(requestCode) {
            // Returning from a pickup store change: re-fetch the account and store info
            case ActivityRequestCodes.CHANGE_PICKUP_STORE_REQUEST_CODE :
                if(resultCode == Activity.RESULT_OK){
                    Log.i(LOG_TAG, "Coming back after a store update. Refetching account and store information.");
                    // Re-reads the user before the fetch, with a null fallback if no repository
                    // was set. fetchProCardsForLoggedInUser then reads the repository again on its
                    // own.
                    userProfile = userRepository != null ? userRepository.getCurrentUser() : null;
                    fetchProCardsForLoggedInUser();
                }
                break;
            // Returning from an account update: re-fetch the account and store info
            case ActivityRequestCodes.EDIT_ACCOUNT_INFORMATION_REQUEST_CODE :
                if(resultCode == Activity.RESULT_OK){
                    Log.i(LOG_TAG, "Coming back after an account update. Re-fetching account and store information.");
                    fetchProCardsForLoggedInUser();
                }
                break;
            case ActivityRequestCodes.LOGIN_REQUEST_CODE :
                userProfile = userRepository != null ? userRepository.getCurrentUser() : null;
                // The action bar switches to the signed-in layout only when all three hold. A
                // RESULT_OK with no stored profile or no token still leaves the old bar.
                if(resultCode == Activity.RESULT_OK && userProfile != null && tokensDataSource.isUserLoggedIn()){
                    proView.showActionBarForLoggedInUser();
                }
                break;
            default: break;
        }
    }

    @Override
    public void onProCardLoginCTAClicked() {
        proView.navigateToSignIn();
    }

    @Override
    public void onProCardInfoCTAClicked() {
        proView.navigateToRegistrationInfo();
    }

    @Override
    public void onSearchInputChanged(CharSequence term) {
        Log.d(LOG_TAG, "Search input changed: " + term);
        // Each change triggers a search right away. callSearchService ignores empty terms, so
        // clearing the text to "" does not call the repository.
        searchTerm = term.toString();
        callSearchService();
    }

    @Override
    public void onSearchInputCleared() {
        proView.hideMessageForNoSearchResults();
        proView.hideSearchResults();

        // Refresh search history data and show contents to user
        List<String> searchTerms = searchHistoryManager.getSearchHistory("product_search");
        // All search history reads and writes in this class use the "product_search" key, so the
        // history shown here is the same list that submit and select append to.
        if (searchTerms.isEmpty()) {
            proView.showMessageForNoSearchHistory();
        } else {
            proView.showSearchHistory(searchTerms);
        }
    }

    @Override
    public void onSearchInputSubmitted(CharSequence term) {
        Log.d(LOG_TAG, "Search input submitted: " + term);
        // Don't do anything if the term entered by the user is null or 0 characters
        if (term == null || term.length() <= 0) {
            return;
        }

        // The double-brace map is an anonymous HashMap subclass that captures term, which is why
        // term is effectively final here.
        proView.logAnalytics(R.string.analytics_event_search_submitted, new HashMap<String, Object>() {{
            put("search_type", "homepage");
            put("search_term", term);
        }});

        // Save term that was submitted as part of our search history
        searchHistoryManager.saveSearchTerm(term.toString(), "product_search");
        // The term is saved to history before any special-character cleanup. History keeps the raw
        // input, while the search field may later hold the cleaned form.
        searchTerm = term.toString();
        // User submitted the term so execute search
        callSearchService();
    }

    @Override
    public void onSearchHistoryCleared() {
        // Same steps as onClearSearchHistoryClicked, so both user paths leave the history empty
        // and show the empty-history message.
        searchHistoryManager.clearSearchHistory("product_search");
        proView.clearSearchHistory();
        proView.showMessageForNoSearchHistory();
    }

    @Override
    public void onSearchViewExpanded() {
        // Get the search terms added by the user as part of their previous searches
        List<String> searchTerms = searchHistoryManager.getSearchHistory("product_search");
        if (searchTerms.isEmpty()) {
            proView.showMessageForNoSearchHistory();
        } else {
            proView.showSearchHistory(searchTerms);
        }
    }

    @Override
    public void onSearchViewClosed() {
        // Clearing the term makes any later retry or result selection a no-op until a new term is
        // entered.
        searchTerm = null;
        proView.hideProgressBarForSearch();
        proView.hideSearchHistory();
        proView.hideMessageForNoSearchResults();
        proView.hideSearchResults();
        proView.hideMessageForNoSearchHistory();
    }

    @Override
    public void onSearchTermSelectedFromHistory(String term) {
        // Picking a history entry counts as a new submission, so it is logged, saved again in
        // history and searched.
        onSearchInputSubmitted(term);
    }

    @Override
    public void onClearSearchHistoryClicked() {
        searchHistoryManager.clearSearchHistory("product_search");
        proView.clearSearchHistory();
        proView.showMessageForNoSearchHistory();
    }

    @Override
    public void retryServiceCallForProductSearch() {
        // Re-runs the search with the stored term, which callSearchService may already have
        // cleaned.
        callSearchService();
    }

    @Override
    public UserProfile getUserProfile() {
        return userProfile;
    }

    @Override
    public void onAccountSwitched() {
        // Assumes the repository still has a user after the switch; getCurrentUser returning null
        // would fail on the next line.
        userProfile = userRepository.getCurrentUser();
        if (userProfile.canUserBuyOnline()){
            proView.showQr();
        } else {
            proView.hideQr();
        }
    }

    @Override
    public void onSearchResultSelected(Product product) {
        // Only a non-empty term is saved and logged. Selecting a result after the term was reset
        // to null records nothing.
        if (searchTerm != null && !searchTerm.isEmpty()) {
            searchHistoryManager.saveSearchTerm(searchTerm, "product_search");
            proView.logAnalytics(R.string.analytics_event_select_search_result, new HashMap<String, Object>() {{
                put("search_term", searchTerm);
                put("link_text", product.getName());
            }});
        }
    }

    private void fetchProCardsForAnonymousUser() {
        // The anonymous card set goes straight to the view, skipping the coroutine filter that
        // displayCards applies.
        proCardsRepository.fetchProCardsForAnonymousUsers(list -> proView.displayCards(list));
    }

    private void fetchProCardsForLoggedInUser() {
        // Every branch below starts from a fresh read of the repository, so edits made to
        // userProfile elsewhere must already be saved to be seen here.
        userProfile = userRepository.getCurrentUser();
        if (userProfile == null) {
            Log.i(LOG_TAG,"User profile for logged in user is NULL");
            fetchProCardsForAnonymousUser();
        } else {
            Log.i(LOG_TAG,"User profile for logged in user: " + userProfile.getUserProfileType());
            // PRO_USER and UNKNOWN take the full path. PRO_USER_WITH_NO_ACCOUNTS gets its own card
            // set, and any other type shows nothing new.
            switch(userProfile.getUserProfileType()) {
                case PRO_USER:
                case UNKNOWN:
                    // Copied into a local so the null check and the read act on the same
                    // reference.
                    AppPreferences_ appPreferences = this.appPreferences;
                    //fetch current procards for logged in user when app update is required
                    if(appPreferences != null && appPreferences.appUpdateRequired().get()){
                        // When an app update is required, the account/store refresh and the
                        // Firebase bids check are both skipped. The break leaves the switch right
                        // after this request is made.
                        proCardsRepository.fetchProCardsForLoggedInUsersWhenAnAppUpdateIsRequired(new ProCardsRepository.ProCardsCallback() {
                            @Override
                            public void onProCardsDataAvailable(List<ProCardType> cards) {
                                displayCards(cards);
                            }
                        });
                        break;
                    }
                    //get current default account and store info, update the local user if it changed,
                    //then show the appropriate cards
                    signInServiceProvider.getDefaultAccountAndStore(tokensDataSource.getJWTToken(),
                            tokensDataSource.getWCToken(), tokensDataSource.getWCTrustedToken(),
                            new SignInServiceProvider.DefaultAccountAndStoreDataCallback() {
                                @Override
                                public void onDefaultAccountAndStoreDataSuccess(DefaultAccountAndStoreData defaultAccountAndStoreData) {
                                    Log.d(LOG_TAG, "Got back default account and store data: " + defaultAccountAndStoreData);

                                    // Local account and store data are rewritten only when the
                                    // service reports a change. Otherwise the profile is left as
                                    // is and only the card fetch runs.
                                    if (defaultAccountAndStoreData.isDataChanged()) {

                                        Log.d(LOG_TAG, "Some account data has changed. Update local info.");

                                        // If the profile has no SelectedAccountData, the account,
                                        // job and PRC values from the service are dropped rather
                                        // than creating a new object.
                                        SelectedAccountData selectedAccountData = userProfile.getSelectedAccountData();
                                        if (selectedAccountData != null) {
                                            selectedAccountData.setAccountNumber(defaultAccountAndStoreData.getDefaultAccountNumber());
                                            selectedAccountData.setAccountName(defaultAccountAndStoreData.getDefaultAccountName());
                                            selectedAccountData.setJobNumber(defaultAccountAndStoreData.getDefaultJobNumber());
                                            selectedAccountData.setJobName(defaultAccountAndStoreData.getDefaultJobName());
                                            selectedAccountData.setPrcNumber(defaultAccountAndStoreData.getDefaultPrcNumber());
                                            selectedAccountData.setPrcName(defaultAccountAndStoreData.getDefaultPrcName());
                                            selectedAccountData.setNumberOfJobs(defaultAccountAndStoreData.getNumberOfJobs());
                                            userProfile.setSelectedAccountData(selectedAccountData);
                                        }

                                        // Update store data if it's case
                                        Store selectedStore = userProfile.getPickupStore();
                                        StoreDTO defaultStoreDTO = defaultAccountAndStoreData.getDefaultStore();
                                        // The store is replaced only when both stores are known
                                        // and their numbers differ. For example, local store 0100
                                        // with default 0200 switches to 0200, while a null local
                                        // store is never filled here.
                                        if (defaultStoreDTO != null && selectedStore != null && !selectedStore.getNumber().equals(defaultStoreDTO.getStorenum())) {
                                            //Build store
                                            Store store = new StoreBuilder().fromDTO(defaultStoreDTO).build();
                                            userProfile.setPickupStore(store);
                                            currentPickupStore = userProfile.getPickupStore();
                                        }
                                        // Saves the edited profile so later getCurrentUser calls
                                        // see the new account and store values.
                                        userRepository.updateUser(userProfile);
                                    }
                                    // Both the success and the failure callbacks continue to the
                                    // bids check, so a failed account refresh still shows cards,
                                    // based on the old local data.
                                    fetchProCardsForLoggedInUsers();
                                }

                                @Override
                                public void onDefaultAccountAndStoreDataFailure(ServiceError serviceError) {
                                    Logger.logException(LOG_TAG, "Exception while getting default account and store data", serviceError.getException());
                                    fetchProCardsForLoggedInUsers();
                                }
                            });
                    break;
                case PRO_USER_WITH_NO_ACCOUNTS:
                    proCardsRepository.fetchProCardsForLoggedInUsersWithNoAccounts(cards -> displayCards(cards));
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Both the logged-in and the no-accounts paths end here, and both need a non-null userProfile
     * because its profile type is read at once.
     */
    private void displayCards(List<ProCardType> cards) {
        boolean isLoggedInUserHaveAccounts;
        isLoggedInUserHaveAccounts = !userProfile.getUserProfileType().isUserWithoutAccounts();
        // The first lambda runs the provider's suspend filter with the continuation. The second
        // receives the filtered list and hands it to the view, so the view never sees the
        // unfiltered cards.
        scope.launch(continuation -> registrationProCardProvider.filter(cards, isLoggedInUserHaveAccounts, continuation), (List<ProCardType> getCards) -> proView.displayCards(getCards));
    }

    private void fetchProCardsForLoggedInUsers() {
        // The reference and listener are rebuilt on each call, replacing the ones from the
        // previous fetch.
        databaseReference = firebaseDatabase.getReference(BIDS_NODE_NAME);
        valueEventListener = new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                BidsUser room = dataSnapshot.getValue(BidsUser.class);

                // A missing node or missing configuration map falls back to the no-bids cards and
                // detaches the listener.
                if (room == null || room.getConfiguration() == null) {
                    Log.d(LOG_TAG, "The bids wrapper was null, or the master switch was off");
                    proCardSetupNoBids();
                    removeEventListener();
                }

                if (room != null && room.getConfiguration() != null) {
                    // Both flags are Boolean objects from the configuration map and are unboxed in
                    // the tests below.
                    Boolean activeStatus = room.getConfiguration().get("active");
                    Boolean phasedRollout = room.getConfiguration().get("phasedRollout");

                    //All users are to get bids
                    if (!phasedRollout) {
                        // With phasedRollout false, every user gets the bids cards, whatever the
                        // active flag says.
                        proCardSetupWithBids();
                    } else {
                        // if active and phased rollout are both true, only the listed users get bids
                        if (activeStatus && phasedRollout) {
                            // Phased rollout while active: only users listed under the node get
                            // bids, and an empty list means no one does.
                            List<String> listUsers = room.getUsers();
                            if (listUsers.isEmpty()) {
                                Log.d(LOG_TAG, "No users are allowed");
                                proCardSetupNoBids();
                            } else {
                                // Iterate through a list of users
                                for (String allowedUser : listUsers) {
                                    // Is the current user in the allowed list?
                                    if (listUsers.contains(userRepository.getCurrentUser().getEmailAddress())) {
                                        proCardSetupWithBids();
                                    } else {
                                        proCardSetupNoBids();
                                    }
                                }
                            }
                        } else if (!activeStatus) {
                            // Phased rollout switched off by active = false sends everyone to the
                            // no-bids cards.
                            proCardSetupNoBids();
                        }
                    }
                }
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
                // A cancelled or denied read defaults to the bids cards instead of the restricted
                // set.
                Log.w(LOG_TAG, "No emails were available");
                proCardSetupWithBids();
            }
        };

        // A single-value listener fires once and is not kept for later changes to the node.
        databaseReference.getRef().addListenerForSingleValueEvent(valueEventListener);

        // Tags the monitoring session with the user's email. This runs right after the read is
        // started, not once it completes, and userProfile must be non-null here.
        Dynatrace.identifyUser(userProfile.getEmailAddress());
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume() {
        // Only signed-in users trigger a card refresh and the app review prompt on resume;
        // anonymous users see neither here.
        if (tokensDataSource.isUserLoggedIn()) {
            fetchProCardsForLoggedInUser();
            proView.showAppReviewRequestDialog();
        }
    }

    /**
     * Private lifecycle hook run by the lifecycle observer mechanism on destroy, not by callers of
     * ProPresenter.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private void onDestroy() {
        // The scope is cancelled first so that filter work launched by displayCards stops before
        // the data connections close.
        scope.cancel();
        Logger.logInfo(LOG_TAG, "ProActivity being destroyed.");
        // Each connection is closed only if its setter was called, so a presenter torn down early
        // does not fail here.
        if (databaseHelper != null) {
            Logger.logInfo(LOG_TAG, "DatabaseHelper connection being closed");
            databaseHelper.closeDatabaseConnection();
        }
        if (userRepository != null) {
            Logger.logInfo(LOG_TAG, "UserRepository connection being closed");
            userRepository.closeDatabaseConnection();
        }
    }

    private void removeEventListener() {
        if (databaseReference != null && valueEventListener != null) {
            Log.d(LOG_TAG, "Removing event listener on Firebase database");
            databaseReference.removeEventListener(valueEventListener);
        }
    }

    /**
     * Signs out the token store and removes saved temporary payment methods, so nothing from a
     * former session stays once no user profile exists.
     */
    private void deleteSavedTokens() {
        tokensDataSource.logOutCurrentLoggedInUser();
        deleteAllSavedCreditCards();
    }

    private void deleteAllSavedCreditCards() {
        databaseHelper.getSavedTemporaryPaymentMethodDataSource().deleteTemporaryPaymentMethods();
    }

    private void proCardSetupWithBids() {
        // The bids and no-bids paths share one callback and pass the enhanced order history flag,
        // so the two differ only in which repository method picks the card set.
        proCardsRepository.fetchProCardsForLoggedInUsers(createDefaultProCardsCallback(), enhancedOrderHistoryFeatureFlag.isEnabled());
    }

    private void proCardSetupNoBids() {
          proCardsRepository.fetchProCardsForLoggedInUsersNotAllowedOnBids(createDefaultProCardsCallback(), enhancedOrderHistoryFeatureFlag.isEnabled());
    }

    private ProCardsRepository.ProCardsCallback createDefaultProCardsCallback() {
        // The callback reads userProfile when cards arrive, not when the request was made, so it
        // sees any changes the account/store refresh made.
        return cards -> {
            SelectedAccountData selectedAccountData = null;
            if(userProfile != null) {
                selectedAccountData = userProfile.getSelectedAccountData();
            }
            /*
                Show the dropdown buttons for account or store in case the required data is available, else hide them
             */
            if ((selectedAccountData != null &&
                    !StringUtils.isNullOrEmpty(selectedAccountData.getJobNumber()))
                    && userProfile.getPickupStore() != null) {
                proView.toggleActionBarIcons(true);
            } else {
                proView.toggleActionBarIcons(false);
            }

            // Cards still go through the coroutine filter after the icons are set.
            displayCards(cards);
        };
    }

    private void callSearchService() {
        // Null or empty terms return before the idling resource is incremented, so increment and
        // decrement stay paired.
        if (searchTerm == null || searchTerm.isEmpty()) {
            return;
        }

        // Every increment here is matched by exactly one decrement, in either the success or the
        // failure callback.
        EspressoIdlingResource.increment();
        proView.hideMessageForNoSearchResults();
        proView.hideMessageForNoSearchHistory();
        proView.hideSearchHistory();
        proView.hideSearchResults();
        proView.showProgressBarForSearch();

        // For example, "2x4 board!" contains "!", so the field is replaced with the cleaned term.
        // "2x4 board" has only letters, digits and spaces, so it is left unchanged.
        if (searchTerm.matches(".*[^a-zA-Z0-9\\s].*")) { //If the string contains at least one character that is not a letter, digit or whitespace
            searchTerm = FormattersKt.removeSpecialCharacters(searchTerm);
        }

        // Without a pickup store, or with a null store number, the search is sent with an empty
        // store number.
        final String storeNumber = currentPickupStore != null ? StringUtils.nullToEmpty(currentPickupStore.getNumber()) : "";

        productRepository.searchProducts(searchTerm, storeNumber,
                new ProductRepository.ProductSearchCallback() {
            @Override
            public void onSearchResultsAvailable(List<Product> products) {
                proView.hideProgressBarForSearch();
                // Analytics logs the term as it is held at response time, which is the cleaned one
                // if cleanup ran.
                proView.logAnalytics(R.string.analytics_event_view_search_results, new HashMap<String, Object>() {{
                    put("search_result_count", products.size());
                    put("search_term", searchTerm);
                }});
                EspressoIdlingResource.decrement();
                // An empty result list shows the no-results message instead of an empty result
                // view.
                if (products.isEmpty()) {
                    proView.showMessageForNoSearchResults();
                } else {
                    proView.showProductSearchResults(products, StringUtils.nullToEmpty(searchTerm));
                }
            }

            @Override
            public void onSearchResultsFailure(ServiceError error) {
                // Labels the error before it is logged, shown and sent to analytics, so all three
                // carry the same message.
                error.setCustomErrorMessage("Exception trying to get search products");
                Logger.logException(LOG_TAG, "Exception trying to get search products",
                        error.getException());
                proView.hideProgressBarForSearch();
                proView.showServiceErrorForProductSearch(error);
                proView.logAnalyticsEventForServiceError(error);
                EspressoIdlingResource.decrement();
            }
        });
    }

    @Override
    public void refreshAccounts() {
        // The progress bar is hidden in both callbacks of the accounts call, but not in the nested
        // jobs call.
        proView.showProgressBar();
        signInServiceProvider.fetchAllAccounts(tokensDataSource.getWCToken(),
                tokensDataSource.getWCTrustedToken(), tokensDataSource.getJWTToken(),
                new SignInServiceProvider.AccountsServiceCallback() {
            @Override
            public void onAccountsServiceSuccess(List<Account> accounts) {

                proView.hideProgressBar();

                // A null or empty list from the service goes straight to the no-linked-accounts
                // alert.
                if (accounts != null && !accounts.isEmpty()) {

                    // An Iterator is used so that accounts can be removed from the returned list
                    // while it is scanned.
                    Iterator<Account> iterator = accounts.iterator();
                    Account defaultAccount = null;
                    Account accountWithStore = null;

                    while (iterator.hasNext()) {
                        Account current = iterator.next();
                        // Drop accounts whose account number has only 4 characters
                        if (current.getAccountNumber().length() == 4) {
                            // Removed accounts are never chosen as default. For example, with
                            // accounts "1234" (default), "5551234" (no store) and "7778888" (store
                            // "0121"), the first is dropped, leaving no default.
                            iterator.remove();
                            continue;
                        }

                        // If several accounts are flagged default, the last one scanned wins.
                        if (current.isDefaultAccount()) {
                            defaultAccount = current;
                        }

                        // Keeps only the first remaining account that has a non-empty store
                        // number, as the fallback default.
                        if (accountWithStore == null && !current.getStoreNumber().isEmpty()) {
                            accountWithStore = current;
                        }
                    }

                    // Every account may have been removed by the four-character rule, and this
                    // check catches that case.
                    if (accounts.isEmpty()) {
                        proView.showAlertForNoLinkedAccounts();
                        return;
                    }

                    // Without a flagged default, the first account with a store is promoted, then
                    // the first remaining account. In the example above, "7778888" becomes the
                    // default.
                    if (defaultAccount == null) {
                        if (accountWithStore != null) {
                            defaultAccount = accountWithStore;
                            defaultAccount.setDefaultAccount(true);
                        } else {
                            defaultAccount = accounts.get(0);
                            defaultAccount.setDefaultAccount(true);
                        }
                    }

                    // When both job and PRC defaults are already set, nothing more is fetched.
                    // Otherwise the jobs call fills them in.
                    if (defaultAccount.isDefaultJobSet() && defaultAccount.isDefaultPRCSet()) {
                        Log.i(LOG_TAG, "Default job/prc data was set in default account.");
                    } else {
                        Log.i(LOG_TAG,
                                "No default job/prc data was set in default account. Fetching jobs for account to find default job/prc");
                        // Copied into an effectively final local so the anonymous jobs callback
                        // can capture it.
                        Account finalDefaultAccount = defaultAccount;
                        signInServiceProvider.fetchJobsForAccount(tokensDataSource.getWCToken(),
                                tokensDataSource.getWCTrustedToken(), tokensDataSource.getJWTToken(),
                                defaultAccount.getAccountNumber(),
                                new SignInServiceProvider.JobsServiceCallback() {
                            @Override
                            public void onJobsServiceSuccess(List<Job> jobs) {
                                Job defaultJob = null;
                                Prc defaultPrc = null;
                                // The first job flagged default is used; failing that, the first
                                // job in the list.
                                for (Job job : jobs) {
                                    if (job.isDefault()) {
                                        defaultJob = job;
                                        Log.i(LOG_TAG, "Default job found in the list of jobs");
                                        break;
                                    }
                                }

                                if (defaultJob == null && !jobs.isEmpty()) {
                                    Log.i(LOG_TAG,
                                            "No default job was set in the list of jobs. Picking the first one.");
                                    defaultJob = jobs.get(0);
                                }

                                // PRCs are searched only within the chosen job, again preferring
                                // the flagged default and then the first entry.
                                if (defaultJob != null) {
                                    for (Prc prc : defaultJob.getPrcs()) {
                                        if (prc.isDefault()) {
                                            defaultPrc = prc;
                                            Log.i(LOG_TAG,
                                                    "Default prc found in the list of prcs");
                                            break;
                                        }
                                    }

                                    if (defaultPrc == null && !defaultJob.getPrcs().isEmpty()) {
                                        Log.i(LOG_TAG,
                                                "No default PRC was set in the list of PRCs. Picking the first one.");
                                        defaultPrc = defaultJob.getPrcs().get(0);
                                    }
                                }

                                // Fields with no match are set to "" rather than null. An empty
                                // jobs list therefore leaves all four defaults empty.
                                finalDefaultAccount.setDefaultJobNumber(defaultJob != null ?
                                        defaultJob.getJobNumber() : "");
                                finalDefaultAccount.setDefaultJobName(defaultJob != null ?
                                        defaultJob.getJobName() : "");
                                finalDefaultAccount.setDefaultPrcNumber(defaultPrc != null ?
                                        defaultPrc.getPrcNumber() : "");
                                finalDefaultAccount.setDefaultPrcName(defaultPrc != null ?
                                        defaultPrc.getPrcName() : "");
                            }

                            @Override
                            public void onJobsServiceFailure(ServiceError error) {
                                // A failed jobs lookup shows the same no-linked-accounts alert as
                                // a failed accounts lookup.
                                error.setCustomErrorMessage("Error on retrieving jobs for account");
                                proView.logAnalyticsEventForServiceError(error);
                                proView.showAlertForNoLinkedAccounts();
                            }
                        });
                    }
                } else {
                    proView.showAlertForNoLinkedAccounts();
                }
            }

            @Override
            public void onAccountsServiceFailure(ServiceError error) {
                error.setCustomErrorMessage("Error on retrieving accounts");
                Logger.logException(LOG_TAG, "Error on retrieving accounts", error.getException());
                proView.showAlertForNoLinkedAccounts();
                proView.logAnalyticsEventForServiceError(error);
                proView.hideProgressBar();
                proView.showAlertForNoLinkedAccounts();
            }
        });
    }

    @Override
    public void handleQrCodeVisibility() {
        // QR visibility depends only on the registration display rule, whereas onAccountSwitched
        // decides it from canUserBuyOnline.
        if(registrationFlagDisplayRule.shouldDisplayQrCode()) {
            proView.showQr();
        } else {
            proView.hideQr();
        }
    }


    @Override
    public void logAnalyticsForFeedback() {
        proView.logAnalytics(R.string.analytics_event_feedback, new HashMap<String, Object>() {{
            // The value stored is the string resource id itself, not the resolved text.
            put("interaction_type", R.string.analytics_button);
        }});
    }
}
