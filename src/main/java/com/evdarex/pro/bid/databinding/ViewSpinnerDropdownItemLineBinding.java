/*
 * Inflates or wraps the spinner dropdown line layout and exposes its label text and two indicator
 * images as typed fields, next to the LinearLayout root. inflate builds the view and hands it to
 * bind. bind resolves each child by ID and constructs the binding only if all are present; a
 * missing child aborts with an exception naming its resource.
 */
package com.evdarex.pro.bid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdarex.pro.bid.R;

public final class ViewSpinnerDropdownItemLineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView label;

  @NonNull
  public final AppCompatImageView selectedItemIndicator;

  @NonNull
  public final AppCompatImageView warningIndicatorImageView;

  private ViewSpinnerDropdownItemLineBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView label, @NonNull AppCompatImageView selectedItemIndicator,
      @NonNull AppCompatImageView warningIndicatorImageView) {
    this.rootView = rootView;
    this.label = label;
    this.selectedItemIndicator = selectedItemIndicator;
    this.warningIndicatorImageView = warningIndicatorImageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSpinnerDropdownItemLineBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSpinnerDropdownItemLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to derive layout params here. Attaching happens separately just
    // below, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.view_spinner_dropdown_item_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSpinnerDropdownItemLineBinding bind(@NonNull View rootView) {
    int id;
    // id holds the ID of the current lookup, so a break leaves the failed ID in it for the
    // message. The order is label, selectedItemIndicator, warningIndicatorImageView, and the first
    // null ends the search.
    missingId: {
      id = R.id.label;
      AppCompatTextView label = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.selectedItemIndicator;
      AppCompatImageView selectedItemIndicator =
          (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (selectedItemIndicator == null) {
        break missingId;
      }

      id = R.id.warningIndicatorImageView;
      AppCompatImageView warningIndicatorImageView =
          (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (warningIndicatorImageView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all children are found, so a root of another
      // type fails with ClassCastException here rather than earlier.
      return new ViewSpinnerDropdownItemLineBinding((LinearLayout) rootView, label,
          selectedItemIndicator, warningIndicatorImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
