/*
 * Inflates or wraps the fee item row and exposes its amount and name text views next to the
 * RelativeLayout root. The inflate overloads lead into bind, which finds the amount view first and
 * the name view second and throws a NullPointerException naming the first one absent, so a
 * returned binding always holds both.
 */
package com.evdarex.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdarex.pro.R;

public final class ViewFeeItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView feeAmountTextView;

  @NonNull
  public final AppCompatTextView feeNameTextView;

  private ViewFeeItemBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView feeAmountTextView, @NonNull AppCompatTextView feeNameTextView) {
    this.rootView = rootView;
    this.feeAmountTextView = feeAmountTextView;
    this.feeNameTextView = feeNameTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFeeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no container layout params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFeeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the addView call below does any attaching.
    View root = inflater.inflate(R.layout.view_fee_item, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFeeItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first child view that is missing.
    int id;
    // When both views are missing, only feeAmountTextView is reported, since the lookup stops
    // there.
    missingId: {
      id = R.id.feeAmountTextView;
      AppCompatTextView feeAmountTextView = ViewBindings.findChildViewById(rootView, id);
      if (feeAmountTextView == null) {
        break missingId;
      }

      id = R.id.feeNameTextView;
      AppCompatTextView feeNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (feeNameTextView == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout makes this cast throw ClassCastException.
      return new ViewFeeItemBinding((RelativeLayout) rootView, feeAmountTextView, feeNameTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
