/*
 * Binds the view_completed_order_row layout, rooted in a ConstraintLayout, to typed fields for its
 * five looked-up text views plus the root itself. The inflate overloads build the layout and pass
 * its root to bind. bind finds each text view by id and builds the binding only when none is
 * missing; otherwise it throws a NullPointerException naming the first missing id. The root is
 * stored twice, privately for getRoot and in the public rootView field, and both hold the same
 * object.
 */
package com.evdarex.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdarex.pro.R;

public final class ViewCompletedOrderRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final AppCompatTextView invoiceNumberTextView;

  @NonNull
  public final AppCompatTextView jobNameTextView;

  @NonNull
  public final AppCompatTextView orderDateTextView;

  @NonNull
  public final AppCompatTextView orderPriceTextView;

  /**
   * Filled by casting the root, not by a child lookup.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView storeDetailsTextView;

  /**
   * Private, so bind is the only caller, and it passes the root for both rootView_ and rootView.
   */
  private ViewCompletedOrderRowBinding(@NonNull ConstraintLayout rootView_,
      @NonNull AppCompatTextView invoiceNumberTextView,
      @NonNull AppCompatTextView jobNameTextView, @NonNull AppCompatTextView orderDateTextView,
      @NonNull AppCompatTextView orderPriceTextView, @NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView storeDetailsTextView) {
    this.rootView_ = rootView_;
    this.invoiceNumberTextView = invoiceNumberTextView;
    this.jobNameTextView = jobNameTextView;
    this.orderDateTextView = orderDateTextView;
    this.orderPriceTextView = orderPriceTextView;
    this.rootView = rootView;
    this.storeDetailsTextView = storeDetailsTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ViewCompletedOrderRowBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent no LayoutParams come from the root's layout_ attributes. The caller
    // attaches the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCompletedOrderRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the row root. When attachToParent is true, the
    // explicit addView below attaches it to the non-null parent the caller must supply.
    View root = inflater.inflate(R.layout.view_completed_order_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCompletedOrderRowBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks to the throw with id naming that view. The order is fixed, so with
    // invoiceNumberTextView and orderPriceTextView both missing, only invoiceNumberTextView is
    // reported.
    missingId: {
      id = R.id.invoiceNumberTextView;
      AppCompatTextView invoiceNumberTextView = ViewBindings.findChildViewById(rootView, id);
      if (invoiceNumberTextView == null) {
        break missingId;
      }

      id = R.id.jobNameTextView;
      AppCompatTextView jobNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (jobNameTextView == null) {
        break missingId;
      }

      id = R.id.orderDateTextView;
      AppCompatTextView orderDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (orderDateTextView == null) {
        break missingId;
      }

      id = R.id.orderPriceTextView;
      AppCompatTextView orderPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (orderPriceTextView == null) {
        break missingId;
      }

      // The cast runs only after the first four lookups succeed. A root that is not a
      // ConstraintLayout therefore throws ClassCastException here, not the missing-view error.
      ConstraintLayout rootView2 = (ConstraintLayout) rootView;

      id = R.id.storeDetailsTextView;
      AppCompatTextView storeDetailsTextView = ViewBindings.findChildViewById(rootView, id);
      if (storeDetailsTextView == null) {
        break missingId;
      }

      // Reached only when all five text views were found. The second cast yields the same object
      // as rootView2.
      return new ViewCompletedOrderRowBinding((ConstraintLayout) rootView, invoiceNumberTextView,
          jobNameTextView, orderDateTextView, orderPriceTextView, rootView2, storeDetailsTextView);
    }
    // For example "com.evdarex.pro:id/storeDetailsTextView".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
