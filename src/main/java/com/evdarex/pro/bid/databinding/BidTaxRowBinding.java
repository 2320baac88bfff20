/*
 * Gives typed access to the bid_tax_row layout: a ConstraintLayout root holding a tax edit icon, a
 * label and a value. Inflating hands off to bind, which checks each child id in order and throws a
 * NullPointerException naming the first id it does not find.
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

public final class BidTaxRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView taxEditIcon;

  @NonNull
  public final TextView taxLabel;

  @NonNull
  public final ConstraintLayout taxRow;

  @NonNull
  public final TextView taxValue;

  private BidTaxRowBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView taxEditIcon, @NonNull TextView taxLabel,
      @NonNull ConstraintLayout taxRow, @NonNull TextView taxValue) {
    this.rootView = rootView;
    this.taxEditIcon = taxEditIcon;
    this.taxLabel = taxLabel;
    this.taxRow = taxRow;
    this.taxValue = taxValue;
  }
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
  @NonNull
  public static BidTaxRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
  /**
   * parent must be non-null when attachToParent is true. Inflating with false keeps bind working
   * on the row's own root rather than on the parent.
   */
  @NonNull
  public static BidTaxRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bid_tax_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
  @NonNull
  public static BidTaxRowBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one leaves the block with its id set.
    int id;
    // A break jumps past the return with id set to the missing view's id.
    missingId:
    {
      id = R.id.tax_edit_icon;
      ImageView taxEditIcon = ViewBindings.findChildViewById(rootView, id);
      if (taxEditIcon == null) {
        break missingId;
      }

      id = R.id.tax_label;
      TextView taxLabel = ViewBindings.findChildViewById(rootView, id);
      if (taxLabel == null) {
        break missingId;
      }

      // taxRow and the root field are the same object. The cast throws ClassCastException for any
      // other root type, once the icon and label lookups have passed.
      ConstraintLayout taxRow = (ConstraintLayout) rootView;

      id = R.id.tax_value;
      TextView taxValue = ViewBindings.findChildViewById(rootView, id);
      if (taxValue == null) {
        break missingId;
      }

      return new BidTaxRowBinding((ConstraintLayout) rootView, taxEditIcon, taxLabel, taxRow,
          taxValue);
    }
    // For example, with tax_value absent, id is R.id.tax_value and its name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
