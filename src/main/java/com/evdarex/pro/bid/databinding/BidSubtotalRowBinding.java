/*
 * Gives typed access to the views of the bid_subtotal_row layout, whose root must be a
 * ConstraintLayout. The inflate overloads create the layout and pass it to bind. bind finds the
 * edit icon, the label, the value and the editable value by id, and throws a NullPointerException
 * naming the first of them that is absent.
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

public final class BidSubtotalRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView editIcon;

  @NonNull
  public final TextView subtotalLabel;

  @NonNull
  public final ConstraintLayout subtotalRow;

  @NonNull
  public final TextView subtotalValue;

  @NonNull
  public final TextView subtotalValueEditable;

  /**
   * Private, so only bind creates instances, and only after every child has been found.
   */
  private BidSubtotalRowBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView editIcon,
      @NonNull TextView subtotalLabel, @NonNull ConstraintLayout subtotalRow,
      @NonNull TextView subtotalValue, @NonNull TextView subtotalValueEditable) {
    this.rootView = rootView;
    this.editIcon = editIcon;
    this.subtotalLabel = subtotalLabel;
    this.subtotalRow = subtotalRow;
    this.subtotalValue = subtotalValue;
    this.subtotalValueEditable = subtotalValueEditable;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BidSubtotalRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent. The layout is inflated detached, with parent
   * used only for layout params, and then added, so bind receives the row root rather than the
   * parent.
   */
  @NonNull
  public static BidSubtotalRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bid_subtotal_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BidSubtotalRowBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one leaves the block with its id set.
    int id;
    // Any null lookup breaks out here with id set, which skips the return and reaches the error
    // below.
    missingId: {
      id = R.id.edit_icon;
      ImageView editIcon = ViewBindings.findChildViewById(rootView, id);
      if (editIcon == null) {
        break missingId;
      }

      id = R.id.subtotal_label;
      TextView subtotalLabel = ViewBindings.findChildViewById(rootView, id);
      if (subtotalLabel == null) {
        break missingId;
      }

      // subtotalRow is the root itself, cast rather than looked up. A root that is not a
      // ConstraintLayout throws ClassCastException, but only once edit_icon and subtotal_label
      // have been found.
      ConstraintLayout subtotalRow = (ConstraintLayout) rootView;

      id = R.id.subtotal_value;
      TextView subtotalValue = ViewBindings.findChildViewById(rootView, id);
      if (subtotalValue == null) {
        break missingId;
      }

      id = R.id.subtotal_value_editable;
      TextView subtotalValueEditable = ViewBindings.findChildViewById(rootView, id);
      if (subtotalValueEditable == null) {
        break missingId;
      }

      return new BidSubtotalRowBinding((ConstraintLayout) rootView, editIcon, subtotalLabel,
          subtotalRow, subtotalValue, subtotalValueEditable);
    }
    // For example, if only subtotal_value_editable is missing, id holds
    // R.id.subtotal_value_editable and its resource name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
