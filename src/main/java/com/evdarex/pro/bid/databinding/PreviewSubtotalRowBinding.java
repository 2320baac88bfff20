/*
 * Wraps the preview_subtotal_row layout, a ConstraintLayout root with three text views:
 * subtotalLabel, subtotalLabelExtra and subtotalValue. bind looks them up by ID in that order and
 * constructs the holder only when all three exist; otherwise it throws with the resource name of
 * the first one not found. Both inflate overloads end in bind, so they share that rule.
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

public final class PreviewSubtotalRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView subtotalLabel;

  /**
   * Required like the other two: bind fails if the layout has no view with this ID.
   */
  @NonNull
  public final TextView subtotalLabelExtra;

  @NonNull
  public final TextView subtotalValue;

  private PreviewSubtotalRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView subtotalLabel, @NonNull TextView subtotalLabelExtra,
      @NonNull TextView subtotalValue) {
    this.rootView = rootView;
    this.subtotalLabel = subtotalLabel;
    this.subtotalLabelExtra = subtotalLabelExtra;
    this.subtotalValue = subtotalValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PreviewSubtotalRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflation: the returned root is unattached and has no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PreviewSubtotalRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.preview_subtotal_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PreviewSubtotalRowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each lookup, so after a break it holds the ID that failed; e.g. if
    // subtotal_label is found but subtotal_label_extra is not, id is R.id.subtotal_label_extra and
    // subtotal_value is never looked up.
    missingId: {
      id = R.id.subtotal_label;
      TextView subtotalLabel = ViewBindings.findChildViewById(rootView, id);
      if (subtotalLabel == null) {
        break missingId;
      }

      id = R.id.subtotal_label_extra;
      TextView subtotalLabelExtra = ViewBindings.findChildViewById(rootView, id);
      if (subtotalLabelExtra == null) {
        break missingId;
      }

      id = R.id.subtotal_value;
      TextView subtotalValue = ViewBindings.findChildViewById(rootView, id);
      if (subtotalValue == null) {
        break missingId;
      }

      return new PreviewSubtotalRowBinding((ConstraintLayout) rootView, subtotalLabel,
          subtotalLabelExtra, subtotalValue);
    }
    // Reached only by breaking out of the block, so id always names a lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
