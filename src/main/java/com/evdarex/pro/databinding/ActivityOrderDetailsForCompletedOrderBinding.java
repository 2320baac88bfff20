/*
 * Binds the activity_order_details_for_completed_order layout, whose root is a RelativeLayout, to
 * eleven typed descendant views. They include two app-specific view classes, a material
 * BottomNavigationView with its container, two scrolling containers and an invoice button. bind
 * resolves the eleven ids in alphabetical field order and stops at the first absent one, naming it
 * in a NullPointerException. Otherwise it casts the root and constructs the binding. The bottom
 * navigation is bound as two plain views rather than through an include binding.
 */
package com.evdarex.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.evdarex.pro.R;
import com.evdarex.pro.view.account.AccountSummaryViewImpl_;
import com.evdarex.pro.view.purchasehistory.completedorders.CompletedOrderRowViewImpl_;

public final class ActivityOrderDetailsForCompletedOrderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final AccountSummaryViewImpl_ accountSummaryView;

  @NonNull
  public final FrameLayout bottomNavigationContainer;

  @NonNull
  public final BottomNavigationView bottomNavigationView;

  @NonNull
  public final RelativeLayout invoiceLayout;

  @NonNull
  public final ContentLoadingProgressBar orderDetailsProgressBar;

  @NonNull
  public final CompletedOrderRowViewImpl_ orderDetailsView;

  @NonNull
  public final NestedScrollView purchasedItemsContainer;

  @NonNull
  public final RecyclerView purchasedItemsRecyclerView;

  /**
   * Holds the descendant LinearLayout whose id is rootView; it is a different object from the
   * RelativeLayout that getRoot() returns.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final AppCompatButton viewInvoiceLink;

  private ActivityOrderDetailsForCompletedOrderBinding(@NonNull RelativeLayout rootLayout,
      @NonNull AccountSummaryViewImpl_ accountSummaryView,
      @NonNull FrameLayout bottomNavigationContainer,
      @NonNull BottomNavigationView bottomNavigationView,
      @NonNull RelativeLayout invoiceLayout,
      @NonNull ContentLoadingProgressBar orderDetailsProgressBar,
      @NonNull CompletedOrderRowViewImpl_ orderDetailsView,
      @NonNull NestedScrollView purchasedItemsContainer,
      @NonNull RecyclerView purchasedItemsRecyclerView, @NonNull LinearLayout rootView,
      @NonNull ScrollView scrollView, @NonNull AppCompatButton viewInvoiceLink) {
    this.rootLayout = rootLayout;
    this.accountSummaryView = accountSummaryView;
    this.bottomNavigationContainer = bottomNavigationContainer;
    this.bottomNavigationView = bottomNavigationView;
    this.invoiceLayout = invoiceLayout;
    this.orderDetailsProgressBar = orderDetailsProgressBar;
    this.orderDetailsView = orderDetailsView;
    this.purchasedItemsContainer = purchasedItemsContainer;
    this.purchasedItemsRecyclerView = purchasedItemsRecyclerView;
    this.rootView = rootView;
    this.scrollView = scrollView;
    this.viewInvoiceLink = viewInvoiceLink;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityOrderDetailsForCompletedOrderBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Without a parent the root gets no layout params from a container and stays detached until
    // the caller adds it, for example via setContentView(getRoot()).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderDetailsForCompletedOrderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned root is this layout's own RelativeLayout; when
    // attachToParent is true, the caller must pass a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_order_details_for_completed_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderDetailsForCompletedOrderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.accountSummaryView;
      // The lookup's generic result is cast at this assignment, so a view with this id of another
      // class throws ClassCastException here rather than reaching the break.
      AccountSummaryViewImpl_ accountSummaryView = ViewBindings.findChildViewById(rootView, id);
      if (accountSummaryView == null) {
        break missingId;
      }

      id = R.id.bottomNavigationContainer;
      FrameLayout bottomNavigationContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigationContainer == null) {
        break missingId;
      }

      id = R.id.bottomNavigationView;
      // BottomNavigationView and its container are two separate required ids; the view is found by
      // searching the whole tree below the root, not only inside the container.
      BottomNavigationView bottomNavigationView = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigationView == null) {
        break missingId;
      }

      id = R.id.invoiceLayout;
      RelativeLayout invoiceLayout = ViewBindings.findChildViewById(rootView, id);
      if (invoiceLayout == null) {
        break missingId;
      }

      id = R.id.orderDetailsProgressBar;
      ContentLoadingProgressBar orderDetailsProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailsProgressBar == null) {
        break missingId;
      }

      id = R.id.orderDetailsView;
      CompletedOrderRowViewImpl_ orderDetailsView = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailsView == null) {
        break missingId;
      }

      id = R.id.purchasedItemsContainer;
      NestedScrollView purchasedItemsContainer = ViewBindings.findChildViewById(rootView, id);
      if (purchasedItemsContainer == null) {
        break missingId;
      }

      id = R.id.purchasedItemsRecyclerView;
      RecyclerView purchasedItemsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (purchasedItemsRecyclerView == null) {
        break missingId;
      }

      id = R.id.rootView;
      // Unlike getRoot(), this is a descendant lookup: findChildViewById skips the root itself, so
      // the id rootView must belong to a LinearLayout inside the tree.
      LinearLayout rootView_ = ViewBindings.findChildViewById(rootView, id);
      if (rootView_ == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.viewInvoiceLink;
      AppCompatButton viewInvoiceLink = ViewBindings.findChildViewById(rootView, id);
      if (viewInvoiceLink == null) {
        break missingId;
      }

      // All eleven lookups have succeeded here; the root is cast to RelativeLayout last, so a
      // different root type throws ClassCastException only after every id has been found.
      return new ActivityOrderDetailsForCompletedOrderBinding((RelativeLayout) rootView,
          accountSummaryView, bottomNavigationContainer, bottomNavigationView, invoiceLayout,
          orderDetailsProgressBar, orderDetailsView, purchasedItemsContainer,
          purchasedItemsRecyclerView, rootView_, scrollView, viewInvoiceLink);
    }
    // The name has the form "package:id/name", e.g. "com.evdarex.pro:id/scrollView".
    String missingId = rootView.getResources().getResourceName(id);
    // With invoiceLayout and viewInvoiceLink both missing, the message names invoiceLayout, the
    // earlier of the two checks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
