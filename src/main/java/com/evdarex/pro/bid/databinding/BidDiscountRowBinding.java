/*
 * Wraps the bid_discount_row layout, a ConstraintLayout row with a label, a value and an edit
 * icon, in typed fields. bind looks these three children up by id under the root and reuses the
 * cast root as discountRow. If a child is missing, it throws a NullPointerException naming the
 * first absent id.
 */
package com.evdarex.pro.bid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdarex.pro.bid.R;

public final class BidDiscountRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView discountEditIcon;

  @NonNull
  public final TextView discountLabel;

  /**
   * Same ConstraintLayout as the root; bind fills both from one cast, so updating one updates the
   * other.
   */
  @NonNull
  public final ConstraintLayout discountRow;

  @NonNull
  public final TextView discountValue;

  private BidDiscountRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView discountEditIcon, @NonNull TextView discountLabel,
      @NonNull ConstraintLayout discountRow, @NonNull TextView discountValue) {
    this.rootView = rootView;
    this.discountEditIcon = discountEditIcon;
    this.discountLabel = discountLabel;
    this.discountRow = discountRow;
    this.discountValue = discountValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BidDiscountRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BidDiscountRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false returns the row's own root, which bind casts. The parent only shapes layout
    // params until the optional manual addView.
    View root = inflater.inflate(R.layout.bid_discount_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BidDiscountRowBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      id = R.id.discount_edit_icon;
      ImageView discountEditIcon = ViewBindings.findChildViewById(rootView, id);
      if (discountEditIcon == null) {
        break missingId;
      }

      id = R.id.discount_label;
      TextView discountLabel = ViewBindings.findChildViewById(rootView, id);
      if (discountLabel == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so this step never breaks out. A root that is not
      // a ConstraintLayout throws ClassCastException only after the icon and label checks have
      // passed.
      ConstraintLayout discountRow = (ConstraintLayout) rootView;

      id = R.id.discount_value;
      TextView discountValue = ViewBindings.findChildViewById(rootView, id);
      if (discountValue == null) {
        break missingId;
      }

      return new BidDiscountRowBinding((ConstraintLayout) rootView, discountEditIcon, discountLabel,
          discountRow, discountValue);
    }
    // Lookup order is icon, label, value. If both the label and the value are absent, id holds
    // R.id.discount_label when the block is left, so only the label is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
