/*
 * Wraps the preview_row_layout layout: a RelativeLayout root with two text views exposed as
 * previewRowLabel and previewRowValue. inflate builds the tree and calls bind, which resolves both
 * by ID, label first, and throws naming the first one absent.
 */
package com.evdarex.pro.bid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdarex.pro.bid.R;

public final class PreviewRowLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView previewRowLabel;

  @NonNull
  public final TextView previewRowValue;

  private PreviewRowLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView previewRowLabel, @NonNull TextView previewRowValue) {
    this.rootView = rootView;
    this.previewRowLabel = previewRowLabel;
    this.previewRowValue = previewRowValue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PreviewRowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PreviewRowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so parent, if any, only supplies layout params; the addView below
    // attaches and needs parent to be non-null.
    View root = inflater.inflate(R.layout.preview_row_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PreviewRowLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Worked case: with preview_row_label present and preview_row_value absent, the first check
    // passes, id is overwritten with R.id.preview_row_value, the second check breaks, and the
    // exception names preview_row_value.
    missingId: {
      id = R.id.preview_row_label;
      TextView previewRowLabel = ViewBindings.findChildViewById(rootView, id);
      if (previewRowLabel == null) {
        break missingId;
      }

      id = R.id.preview_row_value;
      TextView previewRowValue = ViewBindings.findChildViewById(rootView, id);
      if (previewRowValue == null) {
        break missingId;
      }

      // The RelativeLayout cast comes after both lookups, so a wrong root type shows up as
      // ClassCastException only when both children exist.
      return new PreviewRowLayoutBinding((RelativeLayout) rootView, previewRowLabel,
          previewRowValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
