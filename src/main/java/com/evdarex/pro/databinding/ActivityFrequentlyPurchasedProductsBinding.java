/*
 * Binds the activity_frequently_purchased_products layout to typed references for ten child views,
 * among them an app bar, a ViewPager, a tab layout, a sort button, a progress bar and a bottom
 * navigation view. Both inflate overloads end in bind. bind resolves the ten ids one after another
 * and builds the binding only after the last one succeeds, so no field of an instance is null.
 * getRoot returns the RelativeLayout root passed to bind, and every field is final, so each is
 * assigned once and never replaced.
 */
package com.evdarex.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.card.MaterialCardView;
import com.evdarex.pro.R;
import com.evdarex.pro.view.OpenSansTitleTabLayout;

public final class ActivityFrequentlyPurchasedProductsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final FrameLayout bottomNavigationContainer;

  @NonNull
  public final BottomNavigationView bottomNavigationView;

  @NonNull
  public final CoordinatorLayout coordinatorView;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final ContentLoadingProgressBar progressBar;

  @NonNull
  public final AppCompatImageButton sortButton;

  @NonNull
  public final OpenSansTitleTabLayout tabLayout;

  @NonNull
  public final ConstraintLayout tabLayoutContainer;

  @NonNull
  public final MaterialCardView tabLayoutHolder;

  private ActivityFrequentlyPurchasedProductsBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull FrameLayout bottomNavigationContainer,
      @NonNull BottomNavigationView bottomNavigationView,
      @NonNull CoordinatorLayout coordinatorView, @NonNull ViewPager pager,
      @NonNull ContentLoadingProgressBar progressBar, @NonNull AppCompatImageButton sortButton,
      @NonNull OpenSansTitleTabLayout tabLayout, @NonNull ConstraintLayout tabLayoutContainer,
      @NonNull MaterialCardView tabLayoutHolder) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.bottomNavigationContainer = bottomNavigationContainer;
    this.bottomNavigationView = bottomNavigationView;
    this.coordinatorView = coordinatorView;
    this.pager = pager;
    this.progressBar = progressBar;
    this.sortButton = sortButton;
    this.tabLayout = tabLayout;
    this.tabLayoutContainer = tabLayoutContainer;
    this.tabLayoutHolder = tabLayoutHolder;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFrequentlyPurchasedProductsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attachment; the caller decides where the returned root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFrequentlyPurchasedProductsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the call returns the inflated root itself. parent, when
    // non-null, only provides layout parameters, and the explicit addView below does the
    // attaching.
    View root = inflater.inflate(R.layout.activity_frequently_purchased_products, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFrequentlyPurchasedProductsBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view can be reported by its resource name.
    int id;
    // The ten lookups run in declaration order and stop at the first miss. For instance, if pager
    // and tabLayout were both absent, id would still hold R.id.pager at the break, so the message
    // would name pager and tabLayout would never be looked up.
    missingId: {
      id = R.id.appBarLayout;
      // Each result is cast to the variable's declared type at assignment. A view with the right
      // id but an unrelated class therefore throws ClassCastException instead of being reported as
      // missing.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.bottomNavigationContainer;
      FrameLayout bottomNavigationContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigationContainer == null) {
        break missingId;
      }

      id = R.id.bottomNavigationView;
      BottomNavigationView bottomNavigationView = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigationView == null) {
        break missingId;
      }

      id = R.id.coordinatorView;
      CoordinatorLayout coordinatorView = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorView == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ContentLoadingProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.sortButton;
      AppCompatImageButton sortButton = ViewBindings.findChildViewById(rootView, id);
      if (sortButton == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      OpenSansTitleTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tabLayoutContainer;
      ConstraintLayout tabLayoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutContainer == null) {
        break missingId;
      }

      id = R.id.tabLayoutHolder;
      MaterialCardView tabLayoutHolder = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutHolder == null) {
        break missingId;
      }

      // Reached only after all ten checks pass. The RelativeLayout cast fails with
      // ClassCastException if the layout's root is another type.
      return new ActivityFrequentlyPurchasedProductsBinding((RelativeLayout) rootView, appBarLayout,
          bottomNavigationContainer, bottomNavigationView, coordinatorView, pager, progressBar,
          sortButton, tabLayout, tabLayoutContainer, tabLayoutHolder);
    }
    // Runs only on the failure path, where getResourceName turns the failing integer id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
