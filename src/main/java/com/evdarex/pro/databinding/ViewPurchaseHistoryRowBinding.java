/*
 * Binds one purchase history row, a RelativeLayout holding text views for job name, more
 * information, date, item count, order number, status and store details, plus a status layout and
 * a warning image. The inflate overloads read the layout and pass its root to bind, which looks up
 * nine children from the root in a fixed order. The root is cast part-way through, and that single
 * cast object fills both the private rootView_ behind getRoot and the public rootView field. A
 * missing child ends in a NullPointerException naming the first id not found.
 */
package com.evdarex.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdarex.pro.R;

/**
 * A view binding class for the view_purchase_history_row.xml layout file.
 */
public final class ViewPurchaseHistoryRowBinding implements ViewBinding {
  /**
   * Backs getRoot and always holds the same object as the public rootView field.
   */
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final AppCompatTextView jobNameTextView;

  @NonNull
  public final AppCompatTextView moreInformationTextView;

  @NonNull
  public final AppCompatTextView orderDateTextView;

  @NonNull
  public final AppCompatTextView orderItemCountTextView;

  @NonNull
  public final AppCompatTextView orderNumberTextView;

  @NonNull
  public final LinearLayout orderStatusLayout;

  @NonNull
  public final AppCompatTextView orderStatusTextView;

  @NonNull
  public final AppCompatImageView orderWarningImageView;

  /**
   * Refers to the same RelativeLayout as rootView_, because bind passes the one cast root into
   * both constructor slots, so either field reaches the row root.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView storeDetailsTextView;

  /**
   * The first and tenth parameters receive the same object from bind; nothing here checks that
   * they match.
   */
  private ViewPurchaseHistoryRowBinding(@NonNull RelativeLayout rootView_,
      @NonNull AppCompatTextView jobNameTextView,
      @NonNull AppCompatTextView moreInformationTextView,
      @NonNull AppCompatTextView orderDateTextView,
      @NonNull AppCompatTextView orderItemCountTextView,
      @NonNull AppCompatTextView orderNumberTextView, @NonNull LinearLayout orderStatusLayout,
      @NonNull AppCompatTextView orderStatusTextView,
      @NonNull AppCompatImageView orderWarningImageView, @NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView storeDetailsTextView) {
    this.rootView_ = rootView_;
    this.jobNameTextView = jobNameTextView;
    this.moreInformationTextView = moreInformationTextView;
    this.orderDateTextView = orderDateTextView;
    this.orderItemCountTextView = orderItemCountTextView;
    this.orderNumberTextView = orderNumberTextView;
    this.orderStatusLayout = orderStatusLayout;
    this.orderStatusTextView = orderStatusTextView;
    this.orderWarningImageView = orderWarningImageView;
    this.rootView = rootView;
    this.storeDetailsTextView = storeDetailsTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns rootView_, which is the same object as the public rootView field.
    return rootView_;
  }

  @NonNull
  public static ViewPurchaseHistoryRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPurchaseHistoryRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the step below adds the root at most once.
    View root = inflater.inflate(R.layout.view_purchase_history_row, parent, false);
    // A null parent with attachToParent true makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPurchaseHistoryRowBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Order is jobName, moreInformation, orderDate, orderItemCount, orderNumber,
    // orderStatusLayout, orderStatusTextView, orderWarningImageView, then storeDetails; the first
    // one absent decides the error message.
    missingId: {
      id = R.id.jobNameTextView;
      AppCompatTextView jobNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (jobNameTextView == null) {
        break missingId;
      }

      id = R.id.moreInformationTextView;
      AppCompatTextView moreInformationTextView = ViewBindings.findChildViewById(rootView, id);
      if (moreInformationTextView == null) {
        break missingId;
      }

      id = R.id.orderDateTextView;
      AppCompatTextView orderDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (orderDateTextView == null) {
        break missingId;
      }

      id = R.id.orderItemCountTextView;
      AppCompatTextView orderItemCountTextView = ViewBindings.findChildViewById(rootView, id);
      if (orderItemCountTextView == null) {
        break missingId;
      }

      id = R.id.orderNumberTextView;
      AppCompatTextView orderNumberTextView = ViewBindings.findChildViewById(rootView, id);
      if (orderNumberTextView == null) {
        break missingId;
      }

      id = R.id.orderStatusLayout;
      // A view with this id that is not a LinearLayout fails on assignment with a
      // ClassCastException, not the missing-view error.
      LinearLayout orderStatusLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderStatusLayout == null) {
        break missingId;
      }

      id = R.id.orderStatusTextView;
      AppCompatTextView orderStatusTextView = ViewBindings.findChildViewById(rootView, id);
      if (orderStatusTextView == null) {
        break missingId;
      }

      id = R.id.orderWarningImageView;
      AppCompatImageView orderWarningImageView = ViewBindings.findChildViewById(rootView, id);
      if (orderWarningImageView == null) {
        break missingId;
      }

      // The cast falls between lookups. With a root that is not a RelativeLayout and all eight
      // earlier children present, this throws a ClassCastException before storeDetailsTextView is
      // checked. If an earlier child is missing, the break comes first and a NullPointerException
      // is thrown instead.
      RelativeLayout rootView_ = (RelativeLayout) rootView;

      id = R.id.storeDetailsTextView;
      AppCompatTextView storeDetailsTextView = ViewBindings.findChildViewById(rootView, id);
      if (storeDetailsTextView == null) {
        break missingId;
      }

      // The cast root is passed twice, once for getRoot and once for the public rootView field.
      return new ViewPurchaseHistoryRowBinding(rootView_, jobNameTextView, moreInformationTextView,
          orderDateTextView, orderItemCountTextView, orderNumberTextView, orderStatusLayout,
          orderStatusTextView, orderWarningImageView, rootView_, storeDetailsTextView);
    }
    // For example "com.evdarex.pro:id/storeDetailsTextView" when that is the first missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
