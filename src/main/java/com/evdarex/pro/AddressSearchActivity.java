/*
 * Runs the delivery-address search screen: a current-location row, saved addresses and past search
 * terms, and live suggestions as the user types into the toolbar search field. The activity only
 * displays things. Typing, submitting, tapping a row, clearing, expanding and collapsing are all
 * passed to AddressSearchPresenter, which calls back the show, hide and navigate methods. The
 * presenter and adapter must be injected through their setters before initViews, because initViews
 * registers this activity with the presenter. A chosen address goes to the confirmation screen for
 * a result, and a successful result is handed back to this activity's caller.
 */
package com.evdarex.pro;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcelable;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SearchView;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.soltefen.mobile.GlassboxDisplayable;
import com.dynatrace.android.callback.Callback;
import com.jakewharton.rxbinding3.appcompat.RxSearchView;
import com.jakewharton.rxbinding3.appcompat.SearchViewQueryTextEvent;
import com.melvinor.utils.StringUtils;
import com.evdarex.pro.adapter.AddressRowsAdapter;
import com.evdarex.pro.app.address.AddressSearchPresenter;
import com.evdarex.pro.app.address.AddressSearchView;
import com.evdarex.pro.model.address.Address;
import com.evdarex.pro.network.error.ServiceError;
import com.evdarex.pro.util.Constants.ActivityRequestCodes;
import com.evdarex.pro.util.RxKt;
import com.evdarex.pro.util.TopbarsKt;
import com.evdarex.pro.view.SearchHistoryRowView;
import com.evdarex.pro.view.SearchHistoryRowView_;
import com.evdarex.pro.view.address.AddressRowViewImpl;
import com.evdarex.pro.view.address.AddressRowViewImpl_;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Acts as the suggestion rows' listener, so taps in the adapter come back through
 * onAddressSelected; displayName serves the GlassboxDisplayable interface.
 */
public class AddressSearchActivity extends BaseActivity implements AddressSearchView, AddressRowViewImpl.AddressRowViewListener, GlassboxDisplayable {

    private final static String LOG_TAG = AddressSearchActivity.class.getCanonicalName();

    /**
     * These package-private view fields are assigned by the subclass's onViewChanged once
     * setContentView has run, and they are null before that.
     */
    ViewGroup rootView;

    ContentLoadingProgressBar progressBar;

    AppCompatTextView searchInstructionsTextView;

    ViewGroup noSearchResultsMessageContainer;

    ScrollView searchHistoryContainer;

    LinearLayout searchHistoryContent;

    AddressRowViewImpl currentLocationAddressRowView;

    RecyclerView addressSuggestionsRecyclerView;

    private AddressSearchPresenter addressSearchPresenter;

    private AddressRowsAdapter addressSuggestionsAdapter;

    private SearchView searchView;
    /**
     * Subscription made in onCreateOptionsMenu; it stays null if the menu was never created, hence
     * the null check in onDestroy.
     */
    private Disposable searchViewTextListenerDisposable;

    @Override
    public void setAddressSearchPresenter(AddressSearchPresenter addressSearchPresenter) {
        this.addressSearchPresenter = addressSearchPresenter;
    }

    @Override
    public void setAddressSuggestionsAdapter(AddressRowsAdapter addressSuggestionsAdapter) {
        this.addressSuggestionsAdapter = addressSuggestionsAdapter;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Disposing stops the debounced search stream, so a pending event can no longer reach the
        // presenter after the activity is destroyed.
        if (searchViewTextListenerDisposable != null) {
            searchViewTextListenerDisposable.dispose();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        Log.d(LOG_TAG, "onCreateOptionsMenu");
        getMenuInflater().inflate(R.menu.search_only_menu, menu);

        // The search item is expanded straight away so the field is open on entry; the expand
        // listener is only attached afterwards, below.
        MenuItem searchMenuItem = menu.findItem(R.id.action_search);
        searchMenuItem.expandActionView();
        searchMenuItem.setIcon(
                applyTintOnDrawable(searchMenuItem.getIcon(), R.color.white));

        addSearchActionExpandListener(searchMenuItem);

        // Kept in a field so populateSearchView can set the query later; it stays null until the
        // menu exists.
        searchView = (SearchView) searchMenuItem.getActionView();
        TopbarsKt.applySearchStyles(searchView);
        searchView.setQueryHint(getString(R.string.enter_an_address));

        addSearchViewTextChangeListener(searchView);

        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful return from the confirmation screen is handled. Both navigate methods
        // use this request code. The address, unconfirmed flag and fulfillment method are copied
        // under the same keys into a fresh intent for this screen's caller, and then this screen
        // closes. A cancel leaves the user on the search screen.
        if (requestCode == ActivityRequestCodes.ADD_DELIVERY_ADDRESS_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            Intent resultIntent = new Intent();
            resultIntent.putExtra("com.evdarex.pro.DELIVERY_ADDRESS",
                    (Parcelable) data.getParcelableExtra("com.evdarex.pro.DELIVERY_ADDRESS"));
            resultIntent.putExtra("com.evdarex.pro.DELIVERY_ADDRESS_UNCONFIRMED",
                    data.getBooleanExtra("com.evdarex.pro.DELIVERY_ADDRESS_UNCONFIRMED", false));
            resultIntent.putExtra("com.evdarex.pro.FULFILLMENT_METHOD_SELECTED",
                    data.getStringExtra("com.evdarex.pro.FULFILLMENT_METHOD_SELECTED"));

            setResult(Activity.RESULT_OK, resultIntent);
            finish();
        }

        // Runs for every result, including the one that just finished the activity.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    String getScreenName() {
        return getString(R.string.analytics_screen_name_search_address);
    }

    @Override
    public String displayName() {
        return "AddDeliveryAddress";
    }

    /**
     * Called from the subclass's onViewChanged, so the view fields are bound by now. The activity
     * registers with the presenter before onInitViews, so the presenter can already call the show
     * and hide methods during that call.
     */
    void initViews() {
        TopbarsKt.setupToolbar(this);
        setupActionBar(R.string.title_delivery_address, true);

        addressSearchPresenter.setAddressSearchView(this);

        // The order number extra is only passed through to the presenter, which later supplies it
        // to the navigate methods.
        String orderNumber = StringUtils.nullToEmpty(getIntent().getStringExtra("com.evdarex.pro.ORDER_NUMBER"));
        addressSuggestionsRecyclerView.setNestedScrollingEnabled(false);
        addressSuggestionsRecyclerView.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        addressSuggestionsRecyclerView.setLayoutManager(linearLayoutManager);
        addressSuggestionsRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Positive dy means the list content moves up as the user drags toward later rows;
                // only then is the keyboard dismissed, and scrolling back does not touch it.
                if (dy > 0) {
                    hideKeyboard();
                }
            }
        });

        addressSearchPresenter.onInitViews(orderNumber);
    }

    /**
     * Bound to the continue button by the subclass; it starts a delivery request without a chosen
     * address.
     */
    void continueWithDeliveryButtonClicked() {
        if (analytics != null) {
            analytics.logEvent(getString(R.string.analytics_event_delivery_address_not_found_continue_clicked));
        }
        addressSearchPresenter.onDeliveryRequestedForUnknownAddress();
    }

    @Override
    public void showAddressForCurrentLocation(Address addressForCurrentLocation) {
        currentLocationAddressRowView.setVisibility(View.VISIBLE);
        currentLocationAddressRowView.bindForAddressOfCurrentLocation(addressForCurrentLocation);
        // The listener captures this very Address, so a tap reports the address that was bound,
        // even if the row is shown again later with another one.
        currentLocationAddressRowView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The enter and exit calls bracket the handler in try/finally, so the exit is
                // recorded even if the handler throws.
                Callback.onClick_enter(v);
                try {
                    if (analytics != null) {
                        analytics.logEvent(getString(R.string.analytics_event_delivery_address_current_location_selected));
                    }
                    addressSearchPresenter.onCurrentLocationSelected(addressForCurrentLocation);
                } finally {
                    Callback.onClick_exit();
                }
            }
        });
    }

    @Override
    public void hideCurrentLocationAddresss() {
        currentLocationAddressRowView.setVisibility(View.GONE);
    }

    @Override
    public void showAddressSearchHistory(List<Address> savedAddresses, List<String> searchTerms) {
        // Clearing first lets the presenter call this again without duplicating rows. The layout
        // is a divider, the saved addresses, a second divider only when there were saved
        // addresses, the search terms, and then the clear button. For example, 2 addresses and 0
        // terms give divider, 2 rows, divider, button; 0 addresses and 3 terms give divider, 3
        // rows, button.
        searchHistoryContent.removeAllViews();
        searchHistoryContainer.setVisibility(View.VISIBLE);

        getLayoutInflater().inflate(R.layout.view_divider_16dp, searchHistoryContent);

        // Each listener captures its own loop value, so every row reports its own address or term.
        for (final Address savedAddress : savedAddresses) {
            AddressRowViewImpl addressRowView = AddressRowViewImpl_.build(this);
            addressRowView.bindForPreviouslySelectedAddress(savedAddress);
            addressRowView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Callback.onClick_enter(v);
                    try {
                        if (analytics != null) {
                            analytics.logEvent(getString(R.string.analytics_event_delivery_address_previous_location_selected));
                        }
                        addressSearchPresenter.onPreviouslySelectedAddressClicked(savedAddress);
                    } finally {
                        Callback.onClick_exit();
                    }
                }
            });
            searchHistoryContent.addView(addressRowView);
        }

        if (!savedAddresses.isEmpty()) {
            getLayoutInflater().inflate(R.layout.view_divider_16dp, searchHistoryContent);
        }

        for (final String searchTerm : searchTerms) {
            SearchHistoryRowView searchTermRow = SearchHistoryRowView_.build(this);
            searchTermRow.bind(searchTerm);
            searchTermRow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Callback.onClick_enter(v);
                    try {
                        if (analytics != null) {
                            analytics.logEvent(getString(R.string.analytics_event_delivery_address_previous_search_term_selected));
                        }
                        addressSearchPresenter.onPreviouslySearchedTermClicked(searchTerm);
                    } finally {
                        Callback.onClick_exit();
                    }
                }
            });
            searchHistoryContent.addView(searchTermRow);
        }

        // The clear button is built in code with activity_spacing padding on all four sides, and
        // it is always added, even when both lists are empty.
        int activitySpacing = getResources().getDimensionPixelOffset(R.dimen.activity_spacing);
        AppCompatTextView clearHistoryButton = new AppCompatTextView(this);
        clearHistoryButton.setText(getString(R.string.clear_recent_searches));
        clearHistoryButton.setTextAppearance(this, R.style.Headline);
        clearHistoryButton.setPadding(activitySpacing, activitySpacing, activitySpacing, activitySpacing);
        clearHistoryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Callback.onClick_enter(v);
                try {
                    Log.d(LOG_TAG, "Footer View Clicked");
                    // The rows, including this button, are removed at once, before the presenter
                    // clears the stored history. The container's visibility is not changed here.
                    if (addressSearchPresenter != null) {
                        searchHistoryContent.removeAllViews();
                        addressSearchPresenter.clearSearchHistory();
                    }
                } finally {
                    Callback.onClick_exit();
                }
            }
        });
        searchHistoryContent.addView(clearHistoryButton);
    }

    @Override
    public void hideAddressSearchHistory() {
        searchHistoryContainer.setVisibility(View.GONE);
    }

    @Override
    public void showAddressSuggestions(List<Address> addresses) {
        // The adapter is given this activity as its listener and is re-attached on every update,
        // so each new list replaces the previous one.
        addressSuggestionsAdapter.setData(addresses, this);
        addressSuggestionsRecyclerView.setAdapter(addressSuggestionsAdapter);
        addressSuggestionsRecyclerView.setVisibility(View.VISIBLE);
    }

    @Override
    public void populateSearchView(String query) {
        if (searchView != null) {
            // Passing true submits the query. The text change and the submit both reach the
            // stream, and debounce keeps only the last one, so the presenter receives
            // onAddressSearchSubmitted with this text about 500 ms later.
            searchView.setQuery(query, true);
        }
    }

    @Override
    public void navigateToAddressConfirmationActivityWithAddress(Address address, String orderNumber) {
        Intent intent = new Intent(this, AddressConfirmationActivity_.class);
        intent.putExtra("com.evdarex.pro.DELIVERY_ADDRESS", address);
        intent.putExtra("com.evdarex.pro.ORDER_NUMBER", orderNumber);
        startActivityForResult(intent, ActivityRequestCodes.ADD_DELIVERY_ADDRESS_REQUEST_CODE);
    }

    @Override
    public void navigateToAddressConfirmationActivityWithEmptyAddressForDeliveryRequest(String orderNumber) {
        Intent intent = new Intent(this, AddressConfirmationActivity_.class);
        intent.putExtra("com.evdarex.pro.ORDER_NUMBER", orderNumber);
        intent.putExtra("com.evdarex.pro.DELIVERY_ADDRESS_UNCONFIRMED", true);
        startActivityForResult(intent, ActivityRequestCodes.ADD_DELIVERY_ADDRESS_REQUEST_CODE);
    }

    @Override
    public void showSearchInstructions() {
        searchInstructionsTextView.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideSearchInstructions() {
        searchInstructionsTextView.setVisibility(View.GONE);
    }

    @Override
    public void hideAddressSuggestions() {
        addressSuggestionsRecyclerView.setVisibility(View.GONE);
    }

    @Override
    public void showNoSearchResultsMessage() {
        if (analytics != null) {
            analytics.logEvent(getString(R.string.analytics_event_delivery_address_not_found));
        }
        noSearchResultsMessageContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideNoSearchResultsMessage() {
        noSearchResultsMessageContainer.setVisibility(View.GONE);
    }

    @Override
    public void showProgressBar() {
        // The null checks cover calls that arrive before the views are bound.
        if (progressBar != null) {
            progressBar.setVisibility(View.VISIBLE);
            progressBar.show();
        }
    }

    @Override
    public void hideProgressBar() {
        if (progressBar != null) {
            progressBar.setVisibility(View.GONE);
            progressBar.hide();
        }
    }

    @Override
    public void showProgressDialogForServiceCalls() {
        showProgressDialog(true, true);
    }

    @Override
    public void hideProgressDialogForServiceCalls() {
        hideProgressDialog();
    }

    @Override
    public void showServiceErrorForFetchingAddressDetails(ServiceError serviceError) {
        hideKeyboard();

        AlertDialog alert = getAlertForServiceError(serviceError, null, null);
        // The dialog is skipped while the activity is finishing, but the keyboard is still hidden.
        if(!isFinishing()) alert.show();
    }

    @Override
    public void onAddressSelected(String address) {
        Log.d(LOG_TAG, "Address selected: " + address);
        addressSearchPresenter.onSuggestedAddressSelected(address);
    }


    private void addSearchViewTextChangeListener(final SearchView searchView) {
        // skip(1) drops the first event, which RxBinding emits with the current text as soon as it
        // subscribes. debounce lets an event through only after 500 ms with no newer one; typing
        // "12 Ma" quickly gives a single event carrying "12 Ma". observeOn moves delivery to the
        // scheduler from RxKt before the presenter and the keyboard are touched.
        searchViewTextListenerDisposable = RxSearchView.queryTextChangeEvents(searchView)
                .skip(1)
                .debounce(500, TimeUnit.MILLISECONDS)
                .observeOn(RxKt.getMainScheduler())
                .subscribe(new Consumer<SearchViewQueryTextEvent>() {
                    @Override
                    public void accept(SearchViewQueryTextEvent event) throws Exception {
                        // A submit goes through whatever its length. Unsubmitted text shorter than
                        // three characters, including text deleted down to two, never reaches the
                        // presenter.
                        if (event.isSubmitted()) {
                            hideKeyboard();
                            addressSearchPresenter.onAddressSearchSubmitted(event.getQueryText());
                        } else {
                            CharSequence queryText = event.getQueryText();
                            // Suggestions are only requested once at least three characters are typed
                            if (queryText.length() >= 3)
                                addressSearchPresenter.onAddressSearchInputChanged(queryText);
                        }
                    }
                });

        // The close button is looked up by the platform's search_close_btn id and may be missing,
        // hence the null check.
        ImageView closeButton = this.searchView.findViewById(R.id.search_close_btn);

        if (closeButton != null) {
            closeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Callback.onClick_enter(v);
                    try {
                        Log.d(LOG_TAG, "Clear button clicked on search view");
                        // Setting empty text without submitting produces an event that the
                        // three-character rule filters out, so the clear is reported to the
                        // presenter separately.
                        searchView.setQuery("", false);
                        addressSearchPresenter.onAddressSearchInputCleared();
                    } finally {
                        Callback.onClick_exit();
                    }
                }
            });
        }
    }

    private void addSearchActionExpandListener(MenuItem searchMenuItem) {
        // Returning true lets each expand or collapse go ahead after the presenter has been told.
        searchMenuItem.setOnActionExpandListener(new MenuItem.OnActionExpandListener() {
            @Override
            public boolean onMenuItemActionExpand(MenuItem item) {
                addressSearchPresenter.onSearchViewExpanded();
                return true;
            }

            @Override
            public boolean onMenuItemActionCollapse(MenuItem item) {
                addressSearchPresenter.onSearchViewCollapsed();
                return true;
            }
        });
    }
}
