/*
 * Wraps bid_list_item_row, a ConstraintLayout holding a label and a value. It is used on its own
 * or nested by BidListItemBinding for each of that item's three rows. bind casts the root, then
 * requires row_label and row_value inside it, and fails with a NullPointerException naming the
 * first missing id.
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

public final class BidListItemRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as the root, assigned from the single cast at the start of bind.
   */
  @NonNull
  public final ConstraintLayout bidItemRow;

  @NonNull
  public final TextView rowLabel;

  @NonNull
  public final TextView rowValue;

  private BidListItemRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bidItemRow, @NonNull TextView rowLabel,
      @NonNull TextView rowValue) {
    this.rootView = rootView;
    this.bidItemRow = bidItemRow;
    this.rowLabel = rowLabel;
    this.rowValue = rowValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BidListItemRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the row root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BidListItemRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false returns the row root itself for bind to cast. Attaching, when asked for, is
    // done afterwards with addView.
    View root = inflater.inflate(R.layout.bid_list_item_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BidListItemRowBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      // The cast runs before any id is set. A root that is not a ConstraintLayout throws
      // ClassCastException before any child lookup, and each break below follows an id assignment.
      ConstraintLayout bidItemRow = (ConstraintLayout) rootView;

      id = R.id.row_label;
      TextView rowLabel = ViewBindings.findChildViewById(rootView, id);
      if (rowLabel == null) {
        break missingId;
      }

      id = R.id.row_value;
      TextView rowValue = ViewBindings.findChildViewById(rootView, id);
      if (rowValue == null) {
        break missingId;
      }

      return new BidListItemRowBinding((ConstraintLayout) rootView, bidItemRow, rowLabel, rowValue);
    }
    // Example: when nested under bid_num with row_value absent, id holds R.id.row_value, so the
    // message names row_value rather than the row's own id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
