/*
 * Shows purchased products in three tabbed pages (frequent, recent, alphabetical), each a
 * FrequentlyPurchasedProductsFragment that is told its index through a "page" argument. The screen
 * is a passive view driven by FrequentlyPurchasedProductsPresenter: tab switches, sort clicks,
 * product selections and retries are forwarded to it. The presenter calls back into
 * setProductsByTab, animateSortArrowIcon, the progress-bar methods and showServiceError. Loading
 * begins only once all three fragments report ready, the network check passes, and
 * onNetworkConnectivityAvailable asks the presenter to initialise.
 */
package com.evdarex.pro;

import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.soltefen.mobile.GlassboxDisplayable;
import com.dynatrace.android.callback.Callback;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;
import com.evdarex.base.ui.InsetsHelperKt;
import com.evdarex.legacy.product.entity.product.Product;
import com.evdarex.pro.app.frequentlypurchased.FrequentlyPurchasedProductsPresenter;
import com.evdarex.pro.app.frequentlypurchased.FrequentlyPurchasedProductsView;
import com.evdarex.pro.di.ApplicationComponent;
import com.evdarex.pro.di.Components;
import com.evdarex.pro.fragment.FrequentlyPurchasedProductsFragment;
import com.evdarex.pro.fragment.FrequentlyPurchasedProductsFragment_;
import com.evdarex.pro.model.dictionary.NavigationItemType;
import com.evdarex.pro.network.error.ServiceError;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import kotlin.Unit;

public class FrequentlyPurchasedProductsActivity extends BottomNavigationActivity implements FrequentlyPurchasedProductsView, FrequentlyPurchasedProductsView.SelectProduct.Listener, FrequentlyPurchasedProductsFragment.FrequentlyPurchasedProductsFragmentListener, GlassboxDisplayable {

  /**
   * Must be assigned through setFrequentlyPurchasedProductsPresenter before initBeans runs,
   * because initBeans immediately calls setView on it.
   */
  private FrequentlyPurchasedProductsPresenter frequentlyPurchasedProductsPresenter;

  BottomNavigationView bottomNavigationView;

  ConstraintLayout tabLayoutContainer;

  TabLayout tabLayout;

  AppCompatImageButton sortButton;

  ViewPager pager;

  ContentLoadingProgressBar progressBar;

  View coordinatorView;

  private FrequentlyPurchasedProductsFragment frequencyFragment;
  private FrequentlyPurchasedProductsFragment recentPurchasedFragment;
  private FrequentlyPurchasedProductsFragment alphabeticalFragment;
  /**
   * Counts onViewsReady calls from the three fragments. It is never reset, so every call after the
   * third also triggers a connectivity check.
   */
  private int numberOfReadyViews;

  /**
   * Holds the sort order kept in the sort button's tag, either "asc" or another order string.
   */
  String sortButtonState;

  void initBeans() {
    Components.INSTANCE.get(ApplicationComponent.class).inject(this);
    frequentlyPurchasedProductsPresenter.setView(this);
  }

  void initViews() {
    // Seeds the state from the layout's initial tag before any presenter call can change it.
    sortButtonState = (String) sortButton.getTag();
    setSupportActionBar(findViewById(R.id.toolbar));
    setupActionBar(R.string.title_frequently_purchased, true);
    ActionBar actionBar = getSupportActionBar();
    if(actionBar!= null) {
      actionBar.setElevation(0.f);
    }
    FrequentlyPurchasedProductsViewPagerAdapter adapter = new FrequentlyPurchasedProductsViewPagerAdapter(getSupportFragmentManager());

    // The three fragments differ only in their "page" argument, 0, 1 or 2. These are the same
    // indices used as keys in setProductsByTab and passed to onTabSelected.
    frequencyFragment = FrequentlyPurchasedProductsFragment_.builder().build();
    Bundle frequencyFragmentBundle = new Bundle();
    frequencyFragmentBundle.putInt("page", 0);
    frequencyFragment.setArguments(frequencyFragmentBundle);
    frequencyFragment.attachListener(this);

    recentPurchasedFragment = FrequentlyPurchasedProductsFragment_.builder().build();
    Bundle recentPurchasedFragmentBundle = new Bundle();
    recentPurchasedFragmentBundle.putInt("page", 1);
    recentPurchasedFragment.setArguments(recentPurchasedFragmentBundle);
    recentPurchasedFragment.attachListener(this);

    alphabeticalFragment = FrequentlyPurchasedProductsFragment_.builder().build();
    Bundle alphaBundle = new Bundle();
    alphaBundle.putInt("page", 2);
    alphabeticalFragment.setArguments(alphaBundle);
    alphabeticalFragment.attachListener(this);

    adapter.addFragment(frequencyFragment, getString(R.string.frequent));
    adapter.addFragment(recentPurchasedFragment, getString(R.string.recent));
    adapter.addFragment(alphabeticalFragment, getString(R.string.alphabetical));
    pager.setAdapter(adapter);
    // With three pages, a limit of 3 keeps every page alive. None is destroyed on tab changes, so
    // each fragment can report ready and receive its product list.
    pager.setOffscreenPageLimit(3);
    tabLayout.setupWithViewPager(pager);
    pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
      @Override
      public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) { }

      @Override
      public void onPageSelected(int position) {
        Callback.onPageSelected_enter(position);
        // The exit callback sits in finally so it runs even if the presenter throws.
        try {
          frequentlyPurchasedProductsPresenter.onTabSelected(position);
        } finally {
          Callback.onPageSelected_exit();
        }
      }

      @Override
      public void onPageScrollStateChanged(int state) { }
    });
    setupBottomNavigation(bottomNavigationView);
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    getMenuInflater().inflate(R.menu.common, menu);
    setQrCodeOnClickListener(menu);
    return setupCartStatusIndicator(menu);
  }

  @Override
  void onNetworkConnectivityAvailable() {
    super.onNetworkConnectivityAvailable();
    // This is the point where product loading starts, once the base class has confirmed
    // connectivity.
    frequentlyPurchasedProductsPresenter.onInitViews();
  }

  @Override
  String getScreenName() {
    return getString(R.string.analytics_screen_name_frequently_purchased_products);
  }

  @Override
  public String displayName() {
    return "FrequentlyPurchased";
  }

  @Override
  protected void onResume() {
    super.onResume();
    checkCartStatusIndicator();
  }

  @Override
  public void showProgressBar() {
    // The null check covers calls made before the views are bound.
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

  void sortButtonClicked() {
    frequentlyPurchasedProductsPresenter.onSortButtonClicked();
  }

  @Override
  public void setFrequentlyPurchasedProductsPresenter(FrequentlyPurchasedProductsPresenter frequentlyPurchasedProductsPresenter) {
    this.frequentlyPurchasedProductsPresenter = frequentlyPurchasedProductsPresenter;
    // Registering the presenter as a lifecycle observer means it must be a LifecycleObserver, and
    // it then follows this activity's lifecycle events.
    getLifecycle().addObserver(this.frequentlyPurchasedProductsPresenter);
  }

  @Override
  public void showTabLayoutContainer() { this.tabLayoutContainer.setVisibility(View.VISIBLE); }

  @Override
  public void showServiceError(ServiceError serviceError) {
    // Dismissing the error dialog with its button retries the initial load. The dialog is not
    // shown once the activity is finishing.
    AlertDialog dialog = getAlertForServiceError(serviceError, null, (dialog1, which) -> frequentlyPurchasedProductsPresenter.onInitViews());
    if (!this.isFinishing()) {
      dialog.show();
    }
  }

  @Override
  public void animateSortArrowIcon(String sortOrder) {
    sortButtonState = (String) sortButton.getTag();
    // If the tag already matches the requested order, nothing happens, which avoids replaying the
    // animation. For example, a current "asc" and a request for "asc" returns at once.
    if(sortButtonState != null && sortButtonState.equals(sortOrder)) return;

    sortButton.setTag(sortOrder);
    int rotationStart = 270;
    int rotationEnd = 90;

    // "asc" rotates the arrow from 90 to 270 degrees. Any other order rotates it from 270 to 90,
    // so each change flips the arrow back.
    if(sortOrder.equals("asc")) {
      rotationStart = 90;
      rotationEnd = 270;
    }

    ObjectAnimator.ofFloat(sortButton, "rotation", rotationStart, rotationEnd).start();
  }

  @Override
  public void logAnalytics(String event, Map<String, Object> payload) {
    analytics.logEventWith(event, payload);
  }

  @Override
  public void setProductsByTab(Map<Integer, List<Product>> productListings) {
    // A tab missing from the map is shown with an empty list rather than skipped. For example, a
    // map with only key 1 clears the frequent and alphabetical tabs.
    List<Product> frequencyProducts = productListings.getOrDefault(0, Collections.emptyList());
    frequencyFragment.displayProducts(frequencyProducts);

    List<Product> recentPurchasedProducts = productListings.getOrDefault(1, Collections.emptyList());
    recentPurchasedFragment.displayProducts(recentPurchasedProducts);

    List<Product> alphabeticalProducts = productListings.getOrDefault(2, Collections.emptyList());
    alphabeticalFragment.displayProducts(alphabeticalProducts);

  }

  @Override
  public void onViewsReady() {
    // Wait until all three tab fragments are ready before checking connectivity
    numberOfReadyViews++;
    // Connectivity is checked only after the third fragment is ready, so setProductsByTab never
    // targets a fragment whose views do not exist yet.
    if (numberOfReadyViews >= 3) {
      validateNetworkConnectivity(coordinatorView);
    }
  }

  @Override
  public void onSelected(Product product) {
    frequentlyPurchasedProductsPresenter.handleSelectedProductAnalytics(product);
  }

  @Override
  NavigationItemType getNavigationItemTypeForScreen() {
    return null;
  }

  private void setTabLayoutContainerPadding(int padding) {
    tabLayoutContainer.setPadding(0, padding, 0, 0);
  }

  @Override
  public void setPaddingBackground() {
    // The callback passes the top and bottom insets; only the top inset is applied, as padding
    // above the tab container. Unit.INSTANCE is returned because the callback is a Kotlin
    // function.
    InsetsHelperKt.setEdgedWindowPaddingColor(getWindow(), false, false,
        (top, bottom) -> {
          setTabLayoutContainerPadding(top);
          return Unit.INSTANCE;
        });
  }

  /**
   * All behaviour, including addFragment, comes from BaseFragmentPageAdapter; this subclass only
   * supplies the constructor.
   */
  private class FrequentlyPurchasedProductsViewPagerAdapter extends BaseFragmentPageAdapter {
    FrequentlyPurchasedProductsViewPagerAdapter(FragmentManager fm) {
      super(fm);
    }
  }
}
