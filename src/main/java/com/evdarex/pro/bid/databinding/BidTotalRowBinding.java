/*
 * Gives typed access to the two text views of the bid_total_row layout, a label and a value under
 * a ConstraintLayout root. The inflate overloads hand the new view to bind, which finds both
 * children by id and throws a NullPointerException naming whichever one is missing first.
 */
package com.evdarex.pro.bid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdarex.pro.bid.R;

public final class BidTotalRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView totalLabel;

  @NonNull
  public final TextView totalValue;

  private BidTotalRowBinding(@NonNull ConstraintLayout rootView, @NonNull TextView totalLabel,
      @NonNull TextView totalValue) {
    this.rootView = rootView;
    this.totalLabel = totalLabel;
    this.totalValue = totalValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BidTotalRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null. parent also supplies layout params
   * during inflation, while the root stays detached until it is added.
   */
  @NonNull
  public static BidTotalRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bid_total_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BidTotalRowBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one leaves the block with its id set.
    int id;
    // If total_label is missing, total_value is never looked up, and the error names total_label.
    missingId: {
      id = R.id.total_label;
      TextView totalLabel = ViewBindings.findChildViewById(rootView, id);
      if (totalLabel == null) {
        break missingId;
      }

      id = R.id.total_value;
      TextView totalValue = ViewBindings.findChildViewById(rootView, id);
      if (totalValue == null) {
        break missingId;
      }

      // Unlike the subtotal and tax rows, the root is not exposed as a public field. It is cast
      // here and is reachable only through getRoot, and a root of another type throws
      // ClassCastException.
      return new BidTotalRowBinding((ConstraintLayout) rootView, totalLabel, totalValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
