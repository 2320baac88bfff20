package com.evdarex.pro.app.purchasehistory;

import androidx.lifecycle.LifecycleObserver;

import com.evdarex.pro.repository.purchasehistory.PurchaseHistoryRepository;
import com.evdarex.pro.repository.user.UserRepository;
import com.evdarex.pro.util.SearchHistoryManager;

/**
 * Defines the API for the presenter component (for the MVP architecture pattern) that will be
 * responsible for passing data and making some business logic decisions for the {@link CompletedOrdersView}
 */
@SuppressWarnings("unused")
public interface CompletedOrdersPresenter extends LifecycleObserver {

    /**
     * The same search-history manager is used to read, save and clear the searches kept for this
     * screen.
     */
    void setSearchHistoryManager(SearchHistoryManager searchHistoryManager);

    void setView(CompletedOrdersView completedOrdersView);

    void setUserRepository(UserRepository userRepository);

    void setPurchaseHistoryRepository(PurchaseHistoryRepository purchaseHistoryRepository);

    void onBackClicked();

    void onSearchCleared();

    void onSearchViewExpanded();

    void onSearchInputSubmitted(CharSequence input);

    void onClearSearchHistoryClicked();

    void onInitViews();

    void onDataLoaded();

    /**
     * The position selects the sort order saved for that tab; a tab with no saved order falls back
     * to descending.
     */
    void onTabSelected(int position);

    void retryServiceCallForDataLoad();

    void onSearchViewClosed();

    void onSortButtonClicked();

    void onDateFilterButtonClicked();

    void onDateFilterOptionSelected(String filterOption);

    void onDateFilterRemoved();

    /**
     * Does nothing until a first page has reported its total, and while an earlier page request is
     * still pending.
     */
    void fetchNextPageOfData();
}
