/*
 * Shows past orders in three pager tabs and forwards the user's sort, date filter, search, tab and
 * scroll actions to a presenter. The presenter answers through this activity's view methods, which
 * show rows, empty states, progress, search history and errors. Each tab is its own fragment and
 * receives its own row list. Incoming order lists are read by position, and those positions must
 * match the order in which tabs are added to the pager. The search box lives in the toolbar menu,
 * so anything that touches it depends on the menu having been created first.
 */
package com.evdarex.pro;

import android.animation.ObjectAnimator;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SearchView;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.soltefen.mobile.GlassboxDisplayable;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.melvinor.utils.StringUtils;
import com.evdarex.enhancedorderhistory.view.RecentOrdersRoutes;
import com.evdarex.enhancedorderhistory.view.RecentOrdersRoutesParams;
import com.evdarex.pro.adapter.SearchHistoryAdapter;
import com.evdarex.pro.app.purchasehistory.CompletedOrdersPresenter;
import com.evdarex.pro.app.purchasehistory.CompletedOrdersView;
import com.evdarex.pro.di.ApplicationComponent;
import com.evdarex.pro.di.Components;
import com.evdarex.pro.fragment.CompletedOrdersFragment;
import com.evdarex.pro.fragment.CompletedOrdersFragment_;
import com.evdarex.pro.model.dictionary.NavigationItemType;
import com.evdarex.pro.network.error.ServiceError;
import com.evdarex.pro.util.TopbarsKt;
import com.evdarex.pro.view.SearchHistoryRowView;
import com.evdarex.purchasehistory.model.OrderHistoryDTO;
import com.evdarex.purchasehistory.model.OrderHistoryTransactionDTO;

import org.androidannotations.annotations.AfterInject;
import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;
import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Serves as the presenter's view, as the listener for the three tab fragments, as the listener for
 * the toolbar search box and as the listener for search-history rows, so most callbacks just relay
 * to the presenter.
 */
@EActivity
public class CompletedOrdersActivity extends BottomNavigationActivity implements CompletedOrdersView,
        CompletedOrdersFragment.CompletedOrdersFragmentListener, SearchView.OnQueryTextListener,
        SearchHistoryRowView.SearchHistoryRowListener, GlassboxDisplayable {

    private static final String LOG_TAG = CompletedOrdersActivity.class.getName();

    @ViewById(R.id.root_view)
    ViewGroup rootView;

    @ViewById(R.id.bottom_navigation)
    BottomNavigationView bottomNavigationView;

    @ViewById(R.id.sub_bar)
    View subbar;

    @ViewById(R.id.pager)
    ViewPager pager;

    @ViewById(R.id.progress_bar)
    ContentLoadingProgressBar progressBar;

    @ViewById(R.id.no_orders_message_container)
    ViewGroup noOrdersMessageContainer;

    @ViewById(R.id.no_past_purchases_header)
    AppCompatTextView noPastPurchasesHeaderTextView;

    @ViewById(R.id.no_past_purchases_message)
    AppCompatTextView noPastPurchasesMessageTextView;

    @ViewById(R.id.no_search_results_message_container)
    ViewGroup noSearchResultsMessageContainer;

    @ViewById(R.id.tab_layout)
    TabLayout tabLayout;

    @ViewById(R.id.tab_layout_container)
    ViewGroup tabLayoutContainer;

    @ViewById(R.id.sort_btn)
    AppCompatImageButton sortButton;

    @ViewById(R.id.date_filter_button)
    AppCompatImageButton dateFilterButton;

    @ViewById(R.id.cv_thirty_days)
    RelativeLayout thirtyDaysBanner;

    @ViewById(R.id.date_filter_container)
    ViewGroup currentDateFilterContainer;

    @ViewById(R.id.current_date_filter_text_view)
    AppCompatTextView currentDateFilterTextView;

    @ViewById(R.id.search_history_recycler_view)
    RecyclerView searchHistoryRecyclerView;

    @ViewById(R.id.no_search_history_message_container)
    ViewGroup noSearchHistoryMessageContainer;

    /**
     * Feeds the search history list, and is handed this activity as the listener for row taps and
     * the clear action.
     */
    @Bean
    SearchHistoryAdapter searchHistoryAdapter;

    /**
     * Stays null until onCreateOptionsMenu runs, which is why the history-selection callback
     * checks it before use.
     */
    private SearchView searchView;

    /**
     * The three fragments are added to the pager in this field order, so list index 0 is the date
     * tab, 1 the job or PO tab and 2 the invoice tab, both in displayCompletedOrders and in the
     * analytics switch.
     */
    private CompletedOrdersFragment transactionDateSortFragment;
    private CompletedOrdersFragment poNumberSortFragment;
    private CompletedOrdersFragment invoiceNumberSortFragment;

    /**
     * Filled through setCompletedOrdersPresenter, which also subscribes it to this activity's
     * lifecycle.
     */
    private CompletedOrdersPresenter completedOrdersPresenter;

    @AfterInject
    void initBeans() {
        // Injection has to come first because the next line dereferences the presenter field,
        // which only the injected setter fills.
        Components.INSTANCE.get(ApplicationComponent.class).inject(this);
        completedOrdersPresenter.setView(this);
    }

    @AfterViews
    void initViews() {
        // The toolbar is set up before setupActionBar, which configures the action bar built from
        // it.
        TopbarsKt.setupToolbar(this);
        setupActionBar(R.string.title_order_history, true);
        // Fragments are created and attached before the deferred connectivity check, so the load
        // started later always has its three targets.
        setupFragmentsAndPager();

        // Data loading begins only through onNetworkConnectivityAvailable, so nothing is fetched
        // until a connection is confirmed, and only once the pager is attached: its first layout
        // gives the fragments their views, which drop rows that arrive before them.
        pager.post(() -> validateNetworkConnectivity(rootView));

        setupBottomNavigation(bottomNavigationView);
    }

    @Click(R.id.sort_btn)
    void sortButtonClicked(){
        completedOrdersPresenter.onSortButtonClicked();
    }

    @Click(R.id.remove_btn)
    void removeButtonClicked() {
        thirtyDaysBanner.setVisibility(View.GONE);
    }

    @Click(R.id.date_filter_button)
    void dateFilterButtonClicked() {
        completedOrdersPresenter.onDateFilterButtonClicked();
    }

    @Click(R.id.remove_date_filter_button)
    void removeDateFilterButtonClicked() {
        completedOrdersPresenter.onDateFilterRemoved();
    }

    /**
     * Reached only after the base class confirms connectivity, which makes this the single entry
     * point that starts the first load.
     */
    @Override
    void onNetworkConnectivityAvailable() {
        completedOrdersPresenter.onInitViews();
    }

    @Override
    String getScreenName() {
        return getString(R.string.analytics_screen_name_in_store_order_history);
    }

    /**
     * Returns a fixed label that identifies this screen to the display-tracking interface the
     * class implements.
     */
    @NotNull
    @Override
    public String displayName() {
        return "OrderHistory";
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The cart badge is refreshed on every resume, so changes made on other screens appear on
        // return.
        checkCartStatusIndicator();
    }

    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        getMenuInflater().inflate(R.menu.pro_menu, menu);
        final MenuItem searchItem = menu.findItem(R.id.action_search);
        final Drawable icon = searchItem.getIcon();
        // The menu's search icon is replaced by a copy tinted white before the menu is shown.
        searchItem.setIcon(applyTintOnDrawable(icon, R.color.white));

        setQrCodeOnClickListener(menu);

        // Kept in a field so the query-length cap and the history-selection callback can change
        // the query later.
        searchView = (SearchView) menu.findItem(R.id.action_search).getActionView();
        TopbarsKt.applySearchStyles(searchView);
        searchView.setQueryHint(getString(R.string.search_past_orders));
        searchView.setOnQueryTextListener(this);

        addSearchViewTextFilters(searchView);

        // Taking over the close button means clearing the text also resets the presenter's search
        // state. The query is set without submitting, and the keyboard is reopened so the user can
        // type again straight away.
        ImageView crossEditText = searchView.findViewById(R.id.search_close_btn);
        crossEditText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                searchView.setQuery("", false);
                completedOrdersPresenter.onSearchCleared();
                showKeyboard();
            }
        });

        // Both handlers return true so the search box still expands and collapses, and the
        // presenter tracks each change, for example to show or hide search history.
        searchItem.setOnActionExpandListener(new MenuItem.OnActionExpandListener() {
            @Override
            public boolean onMenuItemActionExpand(MenuItem item) {
                completedOrdersPresenter.onSearchViewExpanded();
                return true;
            }

            @Override
            public boolean onMenuItemActionCollapse(MenuItem item) {
                Log.d(LOG_TAG, "Search collapsed");
                completedOrdersPresenter.onSearchViewClosed();
                return true;
            }
        });

        // The result of the cart badge setup decides whether the menu is displayed.
        return setupCartStatusIndicator(menu);
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // Caps the query at 50 characters. Pasting 60 characters replaces the text with the first
        // 50; that change calls this method again with length 50, which passes the check, so it
        // does not loop.
        if (newText.length() > 50) {
            searchView.setQuery(newText.substring(0,50), false);
        }
        // Returning false leaves the search box's default handling in place; only submitted
        // queries reach the presenter.
        return false;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        Log.d(LOG_TAG, "Search submitted: " + query);
        // Null or empty submissions are logged but never reach the presenter.
        if (query != null && !query.isEmpty())
            completedOrdersPresenter.onSearchInputSubmitted(query);
        return false;
    }

    @Override
    public void onBackPressed() {
        // The default back handling runs first, then the presenter is told, so it can reset its
        // own search or filter state.
        super.onBackPressed();
        completedOrdersPresenter.onBackClicked();
    }

    @Override
    public void showSearchHistory(List<String> searchHistory) {
        // Runs on each call: the list is shown and rebuilt with a fresh layout manager, and this
        // activity is passed as the row listener.
        searchHistoryRecyclerView.setVisibility(View.VISIBLE);
        searchHistoryAdapter.setData(searchHistory, this);
        searchHistoryRecyclerView.setNestedScrollingEnabled(false);
        searchHistoryRecyclerView.setHasFixedSize(true);
        searchHistoryRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        searchHistoryRecyclerView.setAdapter(searchHistoryAdapter);
    }

    @Override
    public void hideSearchHistory() {
        searchHistoryRecyclerView.setVisibility(View.GONE);
    }

    @Override
    public void clearSearchHistory() {
        searchHistoryAdapter.clearData();
    }

    @Override
    public void toggleSortOrder(String sortOrder) {
        // The button's tag stores the sort order last applied. A repeat of the same order returns
        // early so the arrow does not spin again. The tag starts as null, so the first call always
        // animates.
        String currentOrder = (String)sortButton.getTag();
        if (currentOrder != null && currentOrder.equals(sortOrder)) {
            return;
        }

        sortButton.setTag(sortOrder);

        float fromDegree;
        float toDegree;
        // "asc" rotates from 270 to 90 degrees; "desc" and any other value rotate from 90 to 270,
        // so only "asc" ends pointing the other way.
        if (sortOrder.equals("asc")) {
            fromDegree = 270;
            toDegree = 90;
        } else if (sortOrder.equals("desc")) {
            fromDegree = 90;
            toDegree = 270;
        } else {
            fromDegree = 90;
            toDegree = 270;
        }

        ObjectAnimator rotation = ObjectAnimator.ofFloat(sortButton, "rotation", fromDegree, toDegree);
        rotation.start();
    }

    @Override
    public void logAnalyticsEventForSearch(CharSequence query, int totalMatches) {
        // The analytics field can be null, and then nothing is logged.
        if (analytics != null) {
            Map<String, String> analyticsParams = new HashMap<>();
            analyticsParams.put(getString(R.string.analytics_param_search_type), getString(R.string.analytics_param_value_order_history));
            analyticsParams.put(FirebaseAnalytics.Param.SEARCH_TERM, query.toString());
            analyticsParams.put(getString(R.string.analytics_param_search_result_count), String.valueOf(totalMatches));
            analytics.logEvent(FirebaseAnalytics.Event.VIEW_SEARCH_RESULTS, analyticsParams);
        }
    }

    @Override
    public void logAnalyticsEventForApplyingDateFilter(String dateFilter) {
        if (analytics != null) {
            Map<String, String> analyticsParams = new HashMap<>();
            analyticsParams.put(getString(R.string.analytics_param_filter_date_type), dateFilter);
            analyticsParams.put(getString(R.string.analytics_interaction_type), "filter");
            analytics.logEvent(getString(R.string.analytics_event_filter_in_store_purchase_history_by_date), analyticsParams);
        }
    }

    @Override
    public void logAnalyticsEventForRemovingDateFilter() {
        if (analytics != null) {
            Map<String, String> analyticsParams = new HashMap<>();
            analyticsParams.put(getString(R.string.analytics_interaction_type), "filter");
            analytics.logEvent(getString(R.string.analytics_event_remove_date_filter_in_store_purchase_history), analyticsParams);
        }
    }

    @Override
    public void logAnalyticsCallForSelectedTab(int selectedTab) {
        String sortType;
        // Maps a tab index to its sort-type label using the same order as the pager. Any index
        // other than 0, 1 or 2 logs an empty sort type.
        switch (selectedTab) {
            case 0:
                sortType = getString(R.string.analytics_param_value_date);
                break;
            case 1:
                sortType = getString(R.string.analytics_param_value_job_name);
                break;
            case 2:
                sortType = getString(R.string.analytics_param_value_invoice_number);
                break;
            default:
                sortType = "";
        }
        Map<String, String> analyticsParams = new HashMap<>();
        analyticsParams.put(getString(R.string.analytics_interaction_type), "filter");
        analyticsParams.put(getString(R.string.analytics_param_order_history_sort_type), sortType);
        analytics.logEvent(getString(R.string.analytics_event_sort_order_history), analyticsParams);
    }

    @Override
    public void onSearchTermSelectedFromHistory(String searchTerm) {
        // Does nothing before the menu exists. Otherwise it fills the query without submitting and
        // focuses the box with the keyboard open, so the user can edit or submit.
        if (searchView != null) {
            searchView.setQuery(searchTerm, false);
            searchView.requestFocus();
            showKeyboard();
        }
    }

    @Override
    public void onClearSearchHistorySelected() {
        completedOrdersPresenter.onClearSearchHistoryClicked();
    }

    @Override
    public void setCompletedOrdersPresenter(CompletedOrdersPresenter completedOrdersPresenter) {
        // Registering the presenter as a lifecycle observer lets it react to this activity's
        // lifecycle events without being called directly.
        this.completedOrdersPresenter = completedOrdersPresenter;
        getLifecycle().addObserver(this.completedOrdersPresenter);
    }

    @Override
    public void showAppBar() {
        // Showing the app bar also reveals the tab row, but hiding it leaves the tab row as it is.
        subbar.setVisibility(View.VISIBLE);
        tabLayoutContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideAppBar() {
        subbar.setVisibility(View.GONE);
    }

    @Override
    public void showProgressBarForInitialLoad() {
        // The pager is set invisible rather than gone, so it keeps its layout while the spinner
        // shows. The no-orders message is cleared so it cannot overlap the spinner.
        noOrdersMessageContainer.setVisibility(View.GONE);
        pager.setVisibility(View.INVISIBLE);
        if (progressBar != null) {
            progressBar.setVisibility(View.VISIBLE);
            progressBar.show();
        }
    }

    @Override
    public void hideProgressBarOnDataLoad() {
        if (progressBar != null) {
            progressBar.setVisibility(View.GONE);
            progressBar.hide();
        }
    }

    @Override
    public void displayStateForEmptyOrderHistory() {
        // An empty history hides the tabs and reuses the no-orders container with the default
        // texts. The filter empty state below uses the same layout with filter texts, while the
        // empty-search state keeps the tab row.
        tabLayoutContainer.setVisibility(View.GONE);
        noOrdersMessageContainer.setVisibility(View.VISIBLE);
        noSearchResultsMessageContainer.setVisibility(View.GONE);
        pager.setVisibility(View.INVISIBLE);
        noPastPurchasesHeaderTextView.setText(R.string.no_past_purchases_header);
        noPastPurchasesMessageTextView.setText(R.string.no_past_purchases_message);
    }

    @Override
    public void displayStateForEmptySearchResults() {
        noOrdersMessageContainer.setVisibility(View.GONE);
        noSearchResultsMessageContainer.setVisibility(View.VISIBLE);
        pager.setVisibility(View.INVISIBLE);
    }

    @Override
    public void displayStateForEmptyFilterResults() {
        tabLayoutContainer.setVisibility(View.GONE);
        noOrdersMessageContainer.setVisibility(View.VISIBLE);
        noSearchResultsMessageContainer.setVisibility(View.GONE);
        pager.setVisibility(View.INVISIBLE);
        noPastPurchasesHeaderTextView.setText(R.string.no_filtered_purchases_header);
        noPastPurchasesMessageTextView.setText(R.string.no_filtered_purchases_message);
    }

    @Override
    public void displayCompletedOrders(List<OrderHistoryDTO> orders, int totalMatches) {
        // Sets the action bar's elevation to zero when orders are shown, which removes its shadow.
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setElevation(0);
        }

        noOrdersMessageContainer.setVisibility(View.GONE);
        noSearchResultsMessageContainer.setVisibility(View.GONE);
        pager.setVisibility(View.VISIBLE);

        // Requires at least three entries in orders, indexed to match the tabs: 0 for date, 1 for
        // job or PO, 2 for invoice. The same total match count goes to each tab.
        transactionDateSortFragment.displayOrderInfoRows(orders.get(0).getTransactions(), totalMatches);
        poNumberSortFragment.displayOrderInfoRows(orders.get(1).getTransactions(), totalMatches);
        invoiceNumberSortFragment.displayOrderInfoRows(orders.get(2).getTransactions(), totalMatches);
    }

    @Override
    public void appendAdditionalCompletedOrders(List<OrderHistoryDTO> orders) {
        // Adds a further page of results to each tab using the same index-to-tab mapping as the
        // first display.
        transactionDateSortFragment.appendOrderInfoRows(orders.get(0).getTransactions());
        poNumberSortFragment.appendOrderInfoRows(orders.get(1).getTransactions());
        invoiceNumberSortFragment.appendOrderInfoRows(orders.get(2).getTransactions());
    }

    @Override
    public void showListViewFooter() {
        // The footer is toggled on all three fragments together, so whichever tab is visible shows
        // the same state.
        transactionDateSortFragment.showListViewFooter();
        poNumberSortFragment.showListViewFooter();
        invoiceNumberSortFragment.showListViewFooter();
    }

    @Override
    public void showDateFilterOptions() {
        // Current year and the five years before it as options
        List<String> yearOptions = new ArrayList<>();
        // Adds six year entries in descending order, from the current year down to five years
        // earlier. They are appended after the static options from resources.
        int currentYear = Calendar.getInstance().get(Calendar.YEAR);

        for (int i = currentYear, end = currentYear - 5; i >= end; i--) {
            yearOptions.add(String.valueOf(i));
        }

        // Get static options, and add the options for years
        final String[] staticDateFilterOptionsArray = getResources().getStringArray(R.array.date_filter_options);
        final List<String> staticDateFilterOptionsList = new ArrayList<>(Arrays.asList(staticDateFilterOptionsArray));
        staticDateFilterOptionsList.addAll(yearOptions);

        final AlertDialog.Builder builder =
                new AlertDialog.Builder(this);
        builder.setTitle(getString(R.string.date_range_title));
        builder.setCancelable(true);
        builder.setItems(staticDateFilterOptionsList.toArray(new String[staticDateFilterOptionsList.size()]),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int index) {
                        // The tapped index refers to the combined list, so low indexes are static
                        // options and the rest are years. The label is passed to the presenter as
                        // text, with a null label turned into an empty string.
                        String label = staticDateFilterOptionsList.get(index);
                        completedOrdersPresenter.onDateFilterOptionSelected(StringUtils.nullToEmpty(label));
                    }
                });

        builder.show();
    }

    @Override
    public void showDateFilterContainer(String filterLabel) {
        currentDateFilterContainer.setVisibility(View.VISIBLE);
        // The chosen label is placed into a formatted resource string to show the active filter.
        currentDateFilterTextView.setText(getString(R.string.selected_date_filter_option, filterLabel));
    }

    @Override
    public void hideDateFilterContainer() {
        currentDateFilterContainer.setVisibility(View.GONE);
    }

    @Override
    public void hideListViewFooter() {
        transactionDateSortFragment.hideListViewFooter();
        poNumberSortFragment.hideListViewFooter();
        invoiceNumberSortFragment.hideListViewFooter();
    }

    @Override
    public void showServiceErrorForDataLoad(ServiceError serviceError) {
        // One dialog button retries the failed load through the presenter.
        AlertDialog serviceErrorAlert = getAlertForServiceError(serviceError, null, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                completedOrdersPresenter.retryServiceCallForDataLoad();
            }
        });
        // No dialog is shown while the activity is finishing, because its window may no longer
        // accept new dialogs.
        if (!isFinishing()) {
            serviceErrorAlert.show();
        }
    }

    @Override
    public void showMessageForNoSearchHistory() {
        // The empty-history message replaces the history list; hiding the message later does not
        // bring the list back.
        noSearchHistoryMessageContainer.setVisibility(View.VISIBLE);
        searchHistoryRecyclerView.setVisibility(View.GONE);
    }

    @Override
    public void hideMessageForNoSearchHistory() {
        noSearchHistoryMessageContainer.setVisibility(View.GONE);
    }

    private void setupFragmentsAndPager() {
        // Tab positions follow the order of the addFragment calls below.
        CompletedOrdersViewPagerAdapter adapter = new CompletedOrdersViewPagerAdapter(getSupportFragmentManager());

        // All three fragments are built the same way, without arguments; they differ only in which
        // rows this activity sends them.
        transactionDateSortFragment = CompletedOrdersFragment_.builder().build();
        poNumberSortFragment = CompletedOrdersFragment_.builder().build();
        invoiceNumberSortFragment = CompletedOrdersFragment_.builder().build();

        adapter.addFragment(transactionDateSortFragment, getString(R.string.date));
        adapter.addFragment(poNumberSortFragment, getString(R.string.job_or_po));
        adapter.addFragment(invoiceNumberSortFragment, getString(R.string.invoice_number_header));
        pager.setAdapter(adapter);
        // With three pages and a limit of three, every fragment keeps its view even when its tab
        // is off screen. Rows sent to a hidden tab are therefore not dropped.
        pager.setOffscreenPageLimit(3);

        // The tab labels come from the titles given to addFragment.
        tabLayout.setupWithViewPager(pager);
        ViewPager.OnPageChangeListener onChangeListener = getPageChangeListener();
        pager.addOnPageChangeListener(onChangeListener);
        // Report the initially selected tab, which the pager does not announce by itself
        pager.post(() -> onChangeListener.onPageSelected(0));
    }

    /**
     * Adds nothing to the base pager adapter; all fragment handling comes from the base class.
     */
    private class CompletedOrdersViewPagerAdapter extends BaseFragmentPageAdapter {
        CompletedOrdersViewPagerAdapter(FragmentManager fm) {
            super(fm);
        }
    }

    @Override
    public void onCompletedOrderSelected(OrderHistoryTransactionDTO order) {
        // Opens the order detail screen. The extras name the starting route and carry the selected
        // order, converted and serialized to JSON with Gson.
        final Intent intent = new Intent(this, RecentOrdersActivity_.class);
        intent.putExtra(RecentOrdersRoutesParams.StartPage.getValue(), RecentOrdersRoutes.RecentOrderDetails.name());
        intent.putExtra(RecentOrdersRoutesParams.OrderHistory.getValue(), new Gson().toJson(RecentOrdersActivity.Companion.toOrderHistory(order)));
        startActivity(intent);
    }

    @Override
    public void onScrolledToBottomOfList() {
        // Reaching the bottom of any tab's list asks the presenter for the next page. The result
        // comes back through appendAdditionalCompletedOrders.
        completedOrdersPresenter.fetchNextPageOfData();
    }

    @Override
    public void onDataLoaded() {
        completedOrdersPresenter.onDataLoaded();
    }

    @Override
    NavigationItemType getNavigationItemTypeForScreen() {
        // Returns null instead of a navigation item type for this screen.
        return null;
    }

    private ViewPager.OnPageChangeListener getPageChangeListener() {
        return new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Intentionally left blank
            }

            @Override
            public void onPageSelected(int newSelectedTab) {
                // The presenter is updated before analytics logs the tab change. The same path
                // runs once for tab 0 after setup through the posted call.
                completedOrdersPresenter.onTabSelected(newSelectedTab);
                logAnalyticsCallForSelectedTab(newSelectedTab);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // Intentionally left blank
            }
        };
    }
}
