/*
 * Gives typed access to the views of one layout: the inflate overloads create its view tree and
 * pass it to bind, which looks up eight child views by id, casts the tree's root and builds the
 * binding. A missing child makes bind throw a NullPointerException naming that id, so a binding
 * that is built has no null field. The field names differ from the usual pattern: rootView_ holds
 * the top-level RelativeLayout that getRoot returns, while rootView holds a LinearLayout found
 * inside the tree.
 */
package com.evdarex.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.evdarex.pro.R;
import com.evdarex.pro.view.account.AccountSummaryViewImpl_;
import com.evdarex.pro.view.cart.OrderSummaryViewImpl_;
import com.evdarex.pro.view.purchasehistory.PurchaseHistoryRowViewImpl_;

public final class ActivityOrderDetailsForPendingOrderBinding implements ViewBinding {
  /**
   * The tree's outermost view, filled from the cast argument of bind; getRoot returns this field,
   * not the one named rootView.
   */
  @NonNull
  public final RelativeLayout rootView_;

  @NonNull
  public final AccountSummaryViewImpl_ accountSummaryView;

  @NonNull
  public final FrameLayout bottomNavigationContainer;

  @NonNull
  public final BottomNavigationView bottomNavigationView;

  @NonNull
  public final PurchaseHistoryRowViewImpl_ orderDetailsView;

  @NonNull
  public final OrderSummaryViewImpl_ orderSummaryView;

  @NonNull
  public final NestedScrollView purchasedItemsContainer;

  @NonNull
  public final RecyclerView purchasedItemsRecyclerView;

  /**
   * A LinearLayout found by id inside the tree, not the root; code that wants the top-level view
   * should use getRoot.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * The first parameter becomes the root and the last becomes the field named rootView; swapping
   * them would not compile because their types differ.
   */
  public ActivityOrderDetailsForPendingOrderBinding(@NonNull RelativeLayout rootView_,
      @NonNull AccountSummaryViewImpl_ accountSummaryView,
      @NonNull FrameLayout bottomNavigationContainer,
      @NonNull BottomNavigationView bottomNavigationView,
      @NonNull PurchaseHistoryRowViewImpl_ orderDetailsView,
      @NonNull OrderSummaryViewImpl_ orderSummaryView,
      @NonNull NestedScrollView purchasedItemsContainer,
      @NonNull RecyclerView purchasedItemsRecyclerView, @NonNull LinearLayout rootView) {
    this.rootView_ = rootView_;
    this.accountSummaryView = accountSummaryView;
    this.bottomNavigationContainer = bottomNavigationContainer;
    this.bottomNavigationView = bottomNavigationView;
    this.orderDetailsView = orderDetailsView;
    this.orderSummaryView = orderSummaryView;
    this.purchasedItemsContainer = purchasedItemsContainer;
    this.purchasedItemsRecyclerView = purchasedItemsRecyclerView;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityOrderDetailsForPendingOrderBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates detached and with no parent, leaving layout params unset until the caller adds the
    // root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderDetailsForPendingOrderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent so it can build LayoutParams, but false so it does not attach;
    // the explicit addView below is the only attach step.
    View root = inflater.inflate(R.layout.activity_paint_calculator, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderDetailsForPendingOrderBinding bind(@NonNull View rootView) {
    // id records the lookup in progress, so the code after the block can name whichever view was
    // missing.
    int id;
    missingId: {
      id = R.id.accountSummaryView;
      AccountSummaryViewImpl_ accountSummaryView = rootView.findViewById(id);
      if (accountSummaryView == null) {
        break missingId;
      }

      id = R.id.bottomNavigationContainer;
      FrameLayout bottomNavigationContainer = rootView.findViewById(id);
      if (bottomNavigationContainer == null) {
        break missingId;
      }

      id = R.id.bottomNavigationView;
      BottomNavigationView bottomNavigationView = rootView.findViewById(id);
      if (bottomNavigationView == null) {
        break missingId;
      }

      id = R.id.orderStatusLayout;
      PurchaseHistoryRowViewImpl_ orderDetailsView = rootView.findViewById(id);
      if (orderDetailsView == null) {
        break missingId;
      }

      id = R.id.page;
      OrderSummaryViewImpl_ orderSummaryView = rootView.findViewById(id);
      if (orderSummaryView == null) {
        break missingId;
      }

      id = R.id.question2SelectorView;
      NestedScrollView purchasedItemsContainer = rootView.findViewById(id);
      if (purchasedItemsContainer == null) {
        break missingId;
      }

      id = R.id.question2TextView;
      RecyclerView purchasedItemsRecyclerView = rootView.findViewById(id);
      if (purchasedItemsRecyclerView == null) {
        break missingId;
      }

      id = R.id.satellite;
      // This local takes the name of the root field but is the LinearLayout passed as the
      // constructor's last argument.
      LinearLayout rootView_ = rootView.findViewById(id);
      if (rootView_ == null) {
        break missingId;
      }

      // The cast requires the bound tree's own root to be a RelativeLayout; any other type fails
      // here with ClassCastException.
      return new ActivityOrderDetailsForPendingOrderBinding((RelativeLayout) rootView,
          accountSummaryView, bottomNavigationContainer, bottomNavigationView, orderDetailsView,
          orderSummaryView, purchasedItemsContainer, purchasedItemsRecyclerView, rootView_);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
