/*
 * Declares the presenter for the pro home screen. It is configured through setters for card, user,
 * token, database, sign-in, product and search-history collaborators and for the view, after which
 * initBeans is called. From then on it reacts to search input and history, product selection, pro
 * card calls to action, account switches, activity results, store changes and resume. It also
 * observes the lifecycle and exposes the current user profile.
 */
package com.evdarex.pro.app.pro;

import androidx.lifecycle.LifecycleObserver;

import com.evdarex.legacy.product.entity.product.Product;
import com.evdarex.pro.data.SecureDatabaseHelper;
import com.evdarex.pro.data.datasource.TokensDataSource;
import com.evdarex.pro.model.Store;
import com.evdarex.pro.model.account.UserProfile;
import com.evdarex.pro.provider.signin.SignInServiceProvider;
import com.evdarex.pro.repository.procards.ProCardsRepository;
import com.evdarex.pro.repository.products.ProductRepository;
import com.evdarex.pro.repository.user.UserRepository;
import com.evdarex.pro.util.SearchHistoryManager;

public interface ProPresenter extends LifecycleObserver {
    void setProCardsRepository(ProCardsRepository proCardsRepository);

    void setUserRepository(UserRepository userRepository);

    void setTokensDataSource(TokensDataSource tokensDataSource);

    void setDatabaseHelper(SecureDatabaseHelper databaseHelper);

    void setSignInServiceProvider(SignInServiceProvider signInServiceProvider);

    void setProductRepository(ProductRepository productRepository);

    void setView(ProView proView);

    void setSearchHistoryManager(SearchHistoryManager searchHistoryManager);

    /**
     * Comes after the setters; ProPresenterImpl_ calls it last in its init sequence, once every
     * dependency has been set.
     */
    void initBeans();

    void onInitViews();

    void onSearchInputChanged(CharSequence charSequence);

    void onSearchInputSubmitted(CharSequence charSequence);

    void onSearchTermSelectedFromHistory(String searchTerm);

    void onSearchInputCleared();

    void onSearchHistoryCleared();

    void onSearchResultSelected(Product selectedProduct);

    void retryServiceCallForProductSearch();

    void onSearchViewExpanded();

    void onSearchViewClosed();

    void onProCardLoginCTAClicked();

    void onProCardInfoCTAClicked();

    void onAccountSwitched();

    /**
     * Receives only the request code and result code; no result Intent data reaches the presenter
     * through this method.
     */
    void onActivityResult(int requestCode, int resultCode);

    void setCurrentPickupStore(Store store);

    void refreshAccounts();

    void onResume();

    void onStoreNoticeUpdate();

    void onClearSearchHistoryClicked();

    void handleQrCodeVisibility();

    UserProfile getUserProfile();

    void logAnalyticsForFeedback();
}
