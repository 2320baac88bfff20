/*
 * Binds the view_input_layout_with_fingerprint_button layout, a RelativeLayout root that holds an
 * AppCompatImageButton, a CustomTextInputEditText_, an AppCompatTextView and a TextInputLayout.
 * The inflate methods inflate the layout without attaching it, add the root to a parent if asked,
 * and then call bind. bind looks up the four children by id in a fixed order. It throws at the
 * first id it cannot resolve and names it, so callers get either all four references or an
 * exception.
 */
package com.evdarex.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.evdarex.pro.R;
import com.evdarex.pro.view.CustomTextInputEditText_;

public final class ViewInputLayoutWithFingerprintButtonBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageButton fingerprintButton;

  @NonNull
  public final CustomTextInputEditText_ inputEditText;

  @NonNull
  public final AppCompatTextView subTitleTextView;

  @NonNull
  public final TextInputLayout textInputLayout;

  /**
   * Private; only bind calls it, after checking that each argument is non-null.
   */
  private ViewInputLayoutWithFingerprintButtonBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageButton fingerprintButton,
      @NonNull CustomTextInputEditText_ inputEditText,
      @NonNull AppCompatTextView subTitleTextView, @NonNull TextInputLayout textInputLayout) {
    this.rootView = rootView;
    this.fingerprintButton = fingerprintButton;
    this.inputEditText = inputEditText;
    this.subTitleTextView = subTitleTextView;
    this.textInputLayout = textInputLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewInputLayoutWithFingerprintButtonBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent means the root takes no layout params from a container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewInputLayoutWithFingerprintButtonBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root, which bind casts to RelativeLayout;
    // with parent returned instead, that cast could fail.
    View root = inflater.inflate(R.layout.view_input_layout_with_fingerprint_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewInputLayoutWithFingerprintButtonBinding bind(@NonNull View rootView) {
    // Breaks out to the error below with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.fingerprintButton;
      AppCompatImageButton fingerprintButton = ViewBindings.findChildViewById(rootView, id);
      if (fingerprintButton == null) {
        break missingId;
      }

      id = R.id.inputEditText;
      // findChildViewById searches all descendants of rootView, not just its direct children, so
      // this edit text is found even if it sits inside textInputLayout.
      CustomTextInputEditText_ inputEditText = ViewBindings.findChildViewById(rootView, id);
      if (inputEditText == null) {
        break missingId;
      }

      id = R.id.subTitleTextView;
      AppCompatTextView subTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (subTitleTextView == null) {
        break missingId;
      }

      id = R.id.textInputLayout;
      // The found view is assigned to a TextInputLayout local, so a view of another class under
      // this id throws ClassCastException here instead of reaching the missing-view error.
      TextInputLayout textInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout == null) {
        break missingId;
      }

      return new ViewInputLayoutWithFingerprintButtonBinding((RelativeLayout) rootView,
          fingerprintButton, inputEditText, subTitleTextView, textInputLayout);
    }
    // For a missing textInputLayout, the message ends with id/textInputLayout, after the package
    // prefix that getResourceName adds.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
