/*
 * Acts as the ProView of a ProPresenter. The presenter decides what the Shop screen shows and
 * calls the show and hide methods here, while this activity forwards user input back to it: search
 * text, search expand and collapse, card taps and activity results. Setup needs a fixed order:
 * setProPresenter, then initBeans, which injects the fields and links presenter and view, then
 * initViews, which wires the card, result and history lists. onCreateOptionsMenu builds the
 * SearchView later. Three panes share the content area (the cards feed in nestedScrollView, the
 * search history list and the search results list), and the show methods hide the panes that would
 * overlap.
 */
package com.evdarex.pro;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.ComposeView;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.evdarex.kochava.KochavaOptInDialogKt;
import com.evdarex.languagepicker.LanguageDatasource;
import com.evdarex.languagepicker.LanguagePickerViewKt;
import com.evdarex.legacy.product.entity.product.Product;
import com.evdarex.pro.adapter.ProCardsAdapter;
import com.evdarex.pro.adapter.ProductCardsAdapter;
import com.evdarex.pro.adapter.SearchHistoryAdapter;
import com.evdarex.pro.app.pro.ProPresenter;
import com.evdarex.pro.app.pro.ProPresenterImpl;
import com.evdarex.pro.app.pro.ProView;
import com.evdarex.pro.app.pro.StoreNoticeBinder;
import com.evdarex.pro.app.productdetails.ProductDetailPageLauncher;
import com.evdarex.pro.bid.core.ProfileProvider;
import com.evdarex.pro.di.ApplicationComponentKt;
import com.evdarex.pro.model.dictionary.LocationType;
import com.evdarex.pro.model.dictionary.NavigationItemType;
import com.evdarex.pro.model.procard.ProAdvantagesCardData;
import com.evdarex.pro.more.MoreExtensionsKt;
import com.evdarex.pro.model.promotion.Promotion;
import com.evdarex.pro.network.error.ServiceError;
import com.evdarex.pro.pushnotifications.PushNotificationOptIn;
import com.evdarex.pro.pushnotifications.airship.AirshipScreenTracker;
import com.evdarex.pro.registration.feature.gating.GatedFeatureHandler;
import com.evdarex.pro.registration.status.NoticesViewModel;
import com.evdarex.pro.repository.procards.ProCardType;
import com.evdarex.pro.util.NFCUtil;
import com.evdarex.pro.util.RemoteConfigHelper;
import com.evdarex.pro.util.TopbarsKt;
import com.evdarex.pro.util.flagEnablers.CalbenoSurveyFeatureFlagEnabler;
import com.evdarex.pro.view.SearchHistoryRowView;
import com.evdarex.pro.view.account.AccountSummaryInfoPresenter;
import com.evdarex.pro.view.procard.ProCardView;
import com.evdarex.pro.view.productcard.ProductCardListener;
import com.evdarex.purchasehistory.model.OrderHistoryTransactionDTO;
import com.evdarex.utils.Constants;
import com.soltefen.mobile.GlassboxDisplayable;

import org.jetbrains.annotations.NotNull;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * The home screen, the Shop tab: the cards feed, product search with its history and results,
 * the set-store notice and the Kochava opt-in. ProPresenterImpl decides what is shown.
 */
public class ProActivity extends BottomNavigationActivity implements ProView, ProCardView.ProCardListener,
        ProductCardListener, SearchHistoryRowView.SearchHistoryRowListener, SearchView.OnQueryTextListener,
        GlassboxDisplayable {

    /**
     * Request codes whose results the presenter handles: a new pickup store, an account update and
     * the sign-in screen.
     */
    static final int CHANGE_PICKUP_STORE_REQUEST_CODE = 1002;
    /**
     * Sent with ManageAccountActivity_ from onAccountSummaryEditClicked;
     * CHANGE_PICKUP_STORE_REQUEST_CODE goes with StoreLocatorActivity_ from onPickUpStoreClicked.
     */
    static final int ACCOUNT_UPDATE_REQUEST_CODE = 1006;
    static final int SIGN_IN_REQUEST_CODE = 1018;

    @Inject
    RemoteConfigHelper remoteConfigHelper;
    @Inject
    GatedFeatureHandler gatedFeatureHandler;
    @Inject
    FeatureDisplayDelegate<ProActivity> featureDisplayDelegate;
    @Inject
    PushNotificationOptIn pushNotificationOptIn;
    /**
     * Runs on every onResume, so the screen is refreshed each time the user comes back to it, not
     * only at creation.
     */
    @Inject
    RefreshViewDelegate<ProActivity> proActivityRefreshProViewDelegate;
    @Inject
    NoticesViewModel noticesViewModel;
    @Inject
    AirshipScreenTracker airshipScreenTracker;
    @Inject
    ProductDetailPageLauncher productDetailPageLauncher;
    @Inject
    CalbenoSurveyFeatureFlagEnabler calbenoFlag;
    @Inject
    NFCUtil nfcHelper;
    @Inject
    StoreNoticeBinder storeNoticeBinder;
    @Inject
    LanguageDatasource languageDatasource;

    /**
     * These three adapters are not injected here; they must be set before initViews, which hands
     * each one to its RecyclerView.
     */
    ProCardsAdapter proCardsAdapter;
    ProductCardsAdapter productCardsAdapter;
    SearchHistoryAdapter searchHistoryAdapter;
    ProfileProvider profileProvider;

    /**
     * Holds the cards feed. showSearchHistory and showProductSearchResults hide it, and only
     * hideSearchResults shows it again.
     */
    ViewGroup nestedScrollView;
    RecyclerView proCardsRecyclerView;
    ContentLoadingProgressBar progressBar;
    AppBarLayout appBarLayout;
    Toolbar toolbar;
    AppBarLayout anonymousUserAppBarLayout;
    Toolbar anonymousUserToolbar;
    ViewGroup anonymousUserToolbarBorder;
    AppCompatImageView headerImage;
    ViewGroup noSearchResultsMessageContainer;
    AppCompatTextView noSearchHistoryTextView;
    RecyclerView searchResultsRecyclerView;
    RecyclerView searchHistoryRecyclerView;
    View coordinatorView;
    View unlinked_layout;

    /**
     * Must be set through setProPresenter before initBeans, which calls setView on it straight
     * away.
     */
    private ProPresenter proPresenter;
    /**
     * Null until onCreateOptionsMenu runs, which is why the callbacks that drive the search check
     * it first.
     */
    private SearchView searchView;

    /**
     * Registering the presenter as a lifecycle observer lets it react to this activity's lifecycle
     * events without the activity forwarding each one.
     */
    public void setProPresenter(ProPresenter proPresenter) {
        this.proPresenter = proPresenter;
        getLifecycle().addObserver(proPresenter);
    }

    /**
     * Runs from ProActivity_.init_, before super.onCreate: the graph fills this screen's fields
     * and the presenter learns its view before any view is bound.
     */
    void initBeans() {
        // Injection comes first because the lines below and the presenter's own initBeans rely on
        // filled fields such as preferences.
        ApplicationComponentKt.appComponent(this).inject(this);
        proPresenter.setView(this);
        // Only the concrete ProPresenterImpl receives the app preferences; any other ProPresenter
        // implementation is left without them.
        if (proPresenter instanceof ProPresenterImpl) {
            ((ProPresenterImpl) proPresenter).appPreferences = preferences.getApp();
        }
        // Runs last, once the presenter already has its view and preferences.
        proPresenter.initBeans();
    }

    /**
     * Runs once activity_pro is bound, from ProActivity_.onViewChanged.
     */
    void initViews() {
        airshipScreenTracker.shopTabTrigger();
        // The title comes with showActionBarForLoggedInUser: a second setupActionBar on this
        // toolbar would add a second title view beside the first.
        setSupportActionBar(toolbar);

        // The feed list turns off nested scrolling, so it passes no nested-scroll events to the
        // views around it.
        proCardsRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        proCardsRecyclerView.setNestedScrollingEnabled(false);
        proCardsRecyclerView.setAdapter(proCardsAdapter);

        // Search results use the landscape search-result card, and taps on them reach
        // onProductCardClicked and onFindProductsCTAButtonClicked on this activity.
        productCardsAdapter.setCardType(ProductCardsAdapter.CARD_TYPE_LANDSCAPE_SEARCH_RESULT);
        productCardsAdapter.setListener(this);
        searchResultsRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        searchResultsRecyclerView.setAdapter(productCardsAdapter);

        searchHistoryRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        searchHistoryRecyclerView.setAdapter(searchHistoryAdapter);

        setupBottomNavigation(bottomNavigationView);
        // The no-linked-account and store prompts are shown before the presenter's onInitViews, so
        // both run on every creation of the screen.
        featureDisplayDelegate.displayNoLinkAccount(this);
        featureDisplayDelegate.displayStoreDialogIfNeeded(this);
        proPresenter.onInitViews();
        // The tracking opt-in is asked until the user has chosen (KochavaOptInViewModel stores the choice)
        if (!getSharedPreferences(Constants.KOCHAVA_PREFERENCES, MODE_PRIVATE).getBoolean(Constants.KOCHAVA_BUTTON_CLICKED, false)) {
            // With no stored flag, the default false applies, so a first launch shows the dialog.
            showKochavaDialog();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        proActivityRefreshProViewDelegate.refresh(this);
        // The cart indicator is checked on each resume, since the cart may have changed on another
        // screen.
        checkCartStatusIndicator();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Each intent delivered to the already-running screen is passed to the NFC helper for
        // logging.
        nfcHelper.logNFCTap(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the request and result codes reach the presenter; the returned data intent is not
        // passed on.
        proPresenter.onActivityResult(requestCode, resultCode);
    }

    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        LanguagePickerViewKt.bindLanguageMenuItem(this, menu, getScreenName());
        getMenuInflater().inflate(R.menu.pro_menu, menu);
        final MenuItem searchItem = menu.findItem(R.id.action_search);
        final Drawable icon = searchItem.getIcon();
        // The search icon from pro_menu is tinted white before it is shown.
        searchItem.setIcon(applyTintOnDrawable(icon, R.color.white));

        setQrCodeOnClickListener(menu);
        // The QR item exists only once the menu is made
        proPresenter.handleQrCodeVisibility();

        // Kept in a field so that history picks and the find-products card can drive the same
        // SearchView later.
        searchView = (SearchView) searchItem.getActionView();
        TopbarsKt.applySearchStyles(searchView);
        searchView.setQueryHint(getString(R.string.search_products));
        searchView.setOnQueryTextListener(this);

        // The close button clears the text and tells the presenter, keeping the search open.
        ImageView crossEditText = searchView.findViewById(R.id.search_close_btn);
        crossEditText.setOnClickListener(v -> {
            // Passing false clears the text without submitting it, so onQueryTextSubmit is not
            // triggered.
            searchView.setQuery("", false);
            proPresenter.onSearchInputCleared();
            // The keyboard is shown again so the user can type a new query right away.
            showKeyboard();
        });

        // Returning true from both methods lets the item actually expand and collapse; the
        // presenter is told each time.
        searchItem.setOnActionExpandListener(new MenuItem.OnActionExpandListener() {
            @Override
            public boolean onMenuItemActionExpand(MenuItem item) {
                proPresenter.onSearchViewExpanded();
                return true;
            }

            @Override
            public boolean onMenuItemActionCollapse(MenuItem item) {
                proPresenter.onSearchViewClosed();
                return true;
            }
        });

        // The value returned at the end comes from the cart setup, and Android shows the options
        // menu only when onCreateOptionsMenu returns true.
        boolean cartVisible = setupCartStatusIndicator(menu);
        super.onCreateOptionsMenu(menu);
        featureDisplayDelegate.displayToolbarIcons(this);
        // Runs after super and displayToolbarIcons, so nothing later in this method can show the
        // cart again during a forced update.
        hideCartForForcedUpdate(menu);
        return cartVisible;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // Each text change goes to the presenter, including the empty text left by the close
        // button. Returning false lets SearchView keep its default handling.
        proPresenter.onSearchInputChanged(newText);
        return false;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Null or empty submits never reach the presenter. Returning false leaves the SearchView's
        // default submit handling in place.
        if (query != null && !query.isEmpty()) {
            proPresenter.onSearchInputSubmitted(query);
        }
        return false;
    }

    @Override
    public String getScreenName() {
        return getString(R.string.analytics_screen_name_shop);
    }

    @NotNull
    @Override
    public String displayName() {
        // A fixed English name, unlike getScreenName, which reads a string resource.
        return "Shop";
    }

    @Override
    NavigationItemType getNavigationItemTypeForScreen() {
        return NavigationItemType.SHOP;
    }

    // ProView

    @Override
    public void navigateToSignIn() {
        LoginActivity.start(this, NavigationItemType.SHOP);
    }

    @Override
    public void navigateToRegistrationInfo() {
        startActivity(RegistrationInfoActivity_.class);
    }

    @Override
    public void showMessageForNoSearchResults() {
        noSearchResultsMessageContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideMessageForNoSearchResults() {
        noSearchResultsMessageContainer.setVisibility(View.GONE);
    }

    @Override
    public void showMessageForNoSearchHistory() {
        noSearchHistoryTextView.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideMessageForNoSearchHistory() {
        noSearchHistoryTextView.setVisibility(View.GONE);
    }

    /**
     * The search history covers the cards feed while the search is open.
     */
    @Override
    public void showSearchHistory(List<String> searchHistoryList) {
        nestedScrollView.setVisibility(View.GONE);
        searchHistoryAdapter.setData(searchHistoryList, this);
        searchHistoryRecyclerView.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideSearchHistory() {
        // Only the history list is hidden here; the feed comes back through hideSearchResults, not
        // through this method.
        searchHistoryRecyclerView.setVisibility(View.GONE);
    }

    @Override
    public void hideSearchResults() {
        searchResultsRecyclerView.setVisibility(View.GONE);
        nestedScrollView.setVisibility(View.VISIBLE);
    }

    @Override
    public void clearSearchHistory() {
        // Only the adapter's rows are cleared; the empty-history message has its own show and hide
        // calls.
        searchHistoryAdapter.clearData();
    }

    @Override
    public void showProgressBar() {
        // ContentLoadingProgressBar waits briefly before appearing and stays for a minimum time
        // once shown, so a very short load may never show it. The same bar serves the search calls
        // below.
        progressBar.show();
    }

    @Override
    public void hideProgressBar() {
        progressBar.hide();
    }

    @Override
    public void hideQr() {
        // Exposes the base screen's QR toggle as a ProView call, so the presenter can drive it.
        super.hideQr();
    }

    @Override
    public void showQr() {
        super.showQr();
    }

    @Override
    public void showActionBarForAnonymousUser() {
        // The logged-in app bar is hidden and the anonymous one becomes the support action bar,
        // with its border shown.
        appBarLayout.setVisibility(View.GONE);
        anonymousUserAppBarLayout.setVisibility(View.VISIBLE);
        anonymousUserToolbarBorder.setVisibility(View.VISIBLE);
        setSupportActionBar(anonymousUserToolbar);
    }

    @Override
    public void showActionBarForLoggedInUser() {
        anonymousUserAppBarLayout.setVisibility(View.GONE);
        anonymousUserToolbarBorder.setVisibility(View.GONE);
        appBarLayout.setVisibility(View.VISIBLE);
        setSupportActionBar(toolbar);
        // This is the only place the Shop title is added; initViews only sets the toolbar, so the
        // title is not added twice.
        setupActionBar(R.string.shop, false);
        // Rebuilds the menu so that onCreateOptionsMenu runs again against the toolbar that is now
        // active.
        invalidateOptionsMenu();
    }

    @Override
    public void showProductSearchResults(List<Product> productSearchResultList, String query) {
        // The feed and the history are both hidden, so the results list is the only pane left.
        nestedScrollView.setVisibility(View.GONE);
        searchHistoryRecyclerView.setVisibility(View.GONE);
        productCardsAdapter.setData(productSearchResultList, query);
        // The whole list is announced as changed at once, so every row is bound again.
        productCardsAdapter.notifyDataSetChanged();
        searchResultsRecyclerView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showKochavaDialog() {
        // The opt-in is drawn into the kochavaDialog container of this screen's layout.
        KochavaOptInDialogKt.bindKochavaDialogView(findViewById(R.id.kochavaDialog));
    }

    @Override
    public void showProgressBarForSearch() {
        progressBar.show();
    }

    @Override
    public void hideProgressBarForSearch() {
        progressBar.hide();
    }

    @Override
    public void showServiceErrorForProductSearch(ServiceError serviceError) {
        // The dialog's action reruns the search through the presenter.
        getAlertForServiceError(serviceError, null, (dialog, which) -> proPresenter.retryServiceCallForProductSearch()).show();
    }

    @Override
    public void displayCards(List<ProCardType> cards) {
        // The activity is passed for both listener parameters, so card taps come back to the
        // ProCardView.ProCardListener methods below.
        proCardsAdapter.setData(cards, this, this);
        proCardsAdapter.notifyDataSetChanged();
    }

    @Override
    public void showAlertForNoLinkedAccounts() {
        featureDisplayDelegate.displayNoLinkAccount(this);
    }

    @Override
    public void logAnalytics(int event, Map<String, Object> map) {
        // Each value is turned into text with String.valueOf, so a null value becomes "null". For
        // example, {count=3} is logged as {"count": "3"}; the event name comes from the string
        // resource whose id is event.
        Map<String, String> params = new HashMap<>();
        for (Map.Entry<String, Object> entry : map.entrySet()) {
            params.put(entry.getKey(), String.valueOf(entry.getValue()));
        }
        analytics.logEvent(getString(event), params);
    }

    @Override
    public void showSetStoreNoticeSection(boolean isVisible) {
        // Binds the store notice in the selectStoreNoticeSection view with the requested
        // visibility each time it is called.
        storeNoticeBinder.bindStoreNoticeComposeView(findViewById(R.id.selectStoreNoticeSection), isVisible);
    }

    // ProCardView.ProCardListener

    @Override
    public void onPaintCalculatorCTAButtonClicked() {
        startActivity(PaintCalculatorActivity_.class);
    }

    @Override
    public void onTopSuppliersCTAButtonClicked() {
        startActivity(ProBuyDealsActivity_.class);
    }

    @Override
    public void onProLoginCardLoginCTAButtonClicked() {
        proPresenter.onProCardLoginCTAClicked();
    }

    @Override
    public void onFeedbackCTACardClicked() {
        proPresenter.logAnalyticsForFeedback();
        // The feedback screen gets PRO_SCREEN under the LOCATION_TYPE key as its origin.
        startActivity(UserFeedbackActivity_.class, Collections.singletonMap("com.evdarex.pro.LOCATION_TYPE", LocationType.PRO_SCREEN.name()));
    }

    @Override
    public void onProLoginCardInfoButtonClicked() {
        proPresenter.onProCardInfoCTAClicked();
    }

    @Override
    public void onPromotionClicked(Promotion promotion, int promotionPosition) {
        // Every promotion opens the same offers list; neither the promotion nor its position is
        // passed on.
        startActivity(OffersActivity_.class);
    }

    @Override
    public void onHorizontalListCardMoreCTAButtonClicked() {
        startActivity(FrequentlyPurchasedProductsActivity_.class);
    }

    @Override
    public void onProAdvantageCardClicked(ProAdvantagesCardData proAdvantagesCardData) {
        // The installed app is opened first; its web address is the fallback.
        Intent intent = MoreExtensionsKt.buildInstalledAppIntent(proAdvantagesCardData, this);
        if (intent == null) {
            intent = MoreExtensionsKt.buildUriIntent(proAdvantagesCardData);
        }
        startActivity(intent);
    }

    @Override
    public void onPendingOrdersCardMoreCTAButtonClicked() {
        startActivity(PendingOrdersActivity_.class);
    }

    @Override
    public void onPendingOrderCardClicked(OrderHistoryTransactionDTO order) {
        Intent intent = new Intent(this, RecentOrdersActivity_.class);
        // The extras open the orders screen straight at the details page, with the order converted
        // by toOrderHistory and serialised to JSON with Gson.
        intent.putExtra(com.evdarex.enhancedorderhistory.view.RecentOrdersRoutesParams.StartPage.getValue(),
                com.evdarex.enhancedorderhistory.view.RecentOrdersRoutes.RecentOrderDetails.name());
        intent.putExtra(com.evdarex.enhancedorderhistory.view.RecentOrdersRoutesParams.OrderHistory.getValue(),
                new com.google.gson.Gson().toJson(RecentOrdersActivity.Companion.toOrderHistory(order)));
        startActivity(intent);
    }

    @Override
    public void onCompletedOrderCardClicked() {
        startActivity(CompletedOrdersActivity_.class);
    }

    @Override
    public void onShowAccountButtonClicked(String screenName) {
        startActivity(AccountActivity_.class);
    }

    @Override
    public void onAccountSummaryEditClicked() {
        // The result returns through onActivityResult with ACCOUNT_UPDATE_REQUEST_CODE and is
        // handed to the presenter.
        startActivityForResult(new Intent(this, ManageAccountActivity_.class), ACCOUNT_UPDATE_REQUEST_CODE);
    }

    @Override
    public void onUpdateCTAClicked() {
        openBrowserIntent(getString(R.string.play_store_url));
    }

    @Override
    public void onProCardServiceError(ServiceError serviceError) {
        // A card's service error is only logged to analytics; no dialog is shown for it.
        logAnalyticsEventForServiceError(serviceError);
    }

    @Override
    public void serviceErrorForSettingSelectedValues(ServiceError serviceError, String previousBusinessAccountNumber,
                                                     String previousBusinessAccountName, String previousUserAccount,
                                                     String previousUserAccountName, AccountSummaryInfoPresenter presenter) {
        // The error dialog is shown without an action listener.
        getAlertForServiceError(serviceError, null, null).show();
    }

    @Override
    public NavigationItemType getNavType() {
        return NavigationItemType.SHOP;
    }

    @Override
    public void onTwitterCTAClicked() {
        openBrowserIntent(getString(R.string.twitter_url));
    }

    @Override
    public void onFacebookCTAClicked() {
        openBrowserIntent(getString(R.string.facebook_url));
    }

    @Override
    public void onAccountSwitched() {
        proPresenter.onAccountSwitched();
    }

    @Override
    public void onPickUpStoreClicked() {
        // The chosen store comes back through onActivityResult with
        // CHANGE_PICKUP_STORE_REQUEST_CODE.
        startActivityForResult(new Intent(this, StoreLocatorActivity_.class), CHANGE_PICKUP_STORE_REQUEST_CODE);
    }

    @Override
    public void onAccountLinkingCTAClicked() {
        startActivity(ManageAccountActivity_.class);
    }

    // ProductCardListener

    @Override
    public void onProductCardClicked(Product product, String searchTerms) {
        // The presenter hears of the selection before the product page opens with the product id
        // and the search terms that produced it.
        proPresenter.onSearchResultSelected(product);
        productDetailPageLauncher.launch(this, product.getId(), "", searchTerms, null);
    }

    @Override
    public void onProductCardImageViewClicked() {
    }

    @Override
    public void onFindProductsCTAButtonClicked() {
        if (searchView != null) {
            // setIconified(false) opens the search field. Before the menu exists the tap is
            // ignored, because searchView is still null.
            searchView.setIconified(false);
            searchView.requestFocus();
        }
    }

    // SearchHistoryRowView.SearchHistoryRowListener

    @Override
    public void onClearSearchHistorySelected() {
        proPresenter.onClearSearchHistoryClicked();
    }

    @Override
    public void onSearchTermSelectedFromHistory(String searchTerm) {
        if (searchView != null) {
            // Submitting a term that is not blank also fires onQueryTextSubmit, so the presenter
            // receives it through onSearchInputSubmitted as well as through the call below.
            searchView.setQuery(searchTerm, true);
        }
        proPresenter.onSearchTermSelectedFromHistory(searchTerm);
    }
}
