/*
 * Binds one row of the account spinner's dropdown: a LinearLayout root holding a label and two
 * indicator images. inflate builds the row and passes it to bind. bind finds the three children in
 * order and throws naming the first missing one, or wraps them otherwise. The two images are
 * separate views with their own ids, so each can be changed without touching the other.
 */
package com.evdarex.pro.databinding;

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

import com.evdarex.pro.R;

public final class ViewAccountSpinnerDropdownItemLineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView label;

  /**
   * A separate view from warningIndicatorImageView, found by its own id.
   */
  @NonNull
  public final AppCompatImageView selectedItemIndicator;

  @NonNull
  public final AppCompatImageView warningIndicatorImageView;

  private ViewAccountSpinnerDropdownItemLineBinding(@NonNull LinearLayout rootView,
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

  /**
   * Inflates with no parent and no attaching, leaving the row without layout params from a
   * container.
   */
  @NonNull
  public static ViewAccountSpinnerDropdownItemLineBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAccountSpinnerDropdownItemLineBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so parent can supply layout params, then attaches manually. A null parent
    // with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.view_account_spinner_dropdown_item_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAccountSpinnerDropdownItemLineBinding bind(@NonNull View rootView) {
    int id;
    // id holds the lookup that failed. If only selectedItemIndicator is absent, label passes, the
    // break leaves id set to selectedItemIndicator, and warningIndicatorImageView is never
    // searched.
    missingId: {
      id = R.id.label;
      AppCompatTextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.selectedItemIndicator;
      AppCompatImageView selectedItemIndicator = ViewBindings.findChildViewById(rootView, id);
      if (selectedItemIndicator == null) {
        break missingId;
      }

      id = R.id.warningIndicatorImageView;
      AppCompatImageView warningIndicatorImageView = ViewBindings.findChildViewById(rootView, id);
      if (warningIndicatorImageView == null) {
        break missingId;
      }

      // Runs only after all three lookups succeed. A non-LinearLayout root throws
      // ClassCastException here.
      return new ViewAccountSpinnerDropdownItemLineBinding((LinearLayout) rootView, label,
          selectedItemIndicator, warningIndicatorImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins the fixed prefix with the full resource name of the missing id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
