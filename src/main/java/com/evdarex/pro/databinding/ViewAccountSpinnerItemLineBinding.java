/*
 * Binds the collapsed line of the account spinner: a RelativeLayout root holding a text view and a
 * warning image. inflate builds the tree and hands it to bind. bind finds both children by id and
 * throws naming the first one absent.
 */
package com.evdarex.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdarex.pro.R;

public final class ViewAccountSpinnerItemLineBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found by the platform id android.R.id.text1 rather than an id from the app's own R class.
   */
  @NonNull
  public final AppCompatTextView text1;

  @NonNull
  public final AppCompatImageView warningIndicatorImageView;

  private ViewAccountSpinnerItemLineBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView text1, @NonNull AppCompatImageView warningIndicatorImageView) {
    this.rootView = rootView;
    this.text1 = text1;
    this.warningIndicatorImageView = warningIndicatorImageView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAccountSpinnerItemLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAccountSpinnerItemLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so parent can supply layout params. Attaching with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.view_account_spinner_item_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAccountSpinnerItemLineBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Uses the platform id. If it is missing, getResourceName yields android:id/text1, so the
      // message reads "Missing required view with ID: android:id/text1".
      id = android.R.id.text1;
      AppCompatTextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      // Only checked once text1 is found, so when both are missing, only text1 is reported.
      id = R.id.warningIndicatorImageView;
      AppCompatImageView warningIndicatorImageView = ViewBindings.findChildViewById(rootView, id);
      if (warningIndicatorImageView == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, after both lookups
      // succeed.
      return new ViewAccountSpinnerItemLineBinding((RelativeLayout) rootView, text1,
          warningIndicatorImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
