/*
 * Wraps the preview_total_row layout, a ConstraintLayout root holding two text views exposed as
 * totalLabel and totalValue. bind finds both by ID, label first, and builds the holder; if either
 * is absent it throws naming that ID.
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

public final class PreviewTotalRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView totalLabel;

  @NonNull
  public final TextView totalValue;

  private PreviewTotalRowBinding(@NonNull ConstraintLayout rootView, @NonNull TextView totalLabel,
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
  public static PreviewTotalRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the row is neither attached nor given container layout params, so the
    // caller must add it and supply params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PreviewTotalRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here; the explicit addView attaches, so attachToParent
    // true requires parent to be non-null.
    View root = inflater.inflate(R.layout.preview_total_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PreviewTotalRowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If both views are absent, the label check breaks first, so the message names total_label.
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

      // The root cast comes after both lookups; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new PreviewTotalRowBinding((ConstraintLayout) rootView, totalLabel, totalValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
