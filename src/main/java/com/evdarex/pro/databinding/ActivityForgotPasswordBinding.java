/*
 * Binds the activity_forgot_password layout to typed references for its email input layout, email
 * edit text and submit button, and to the LinearLayout root itself. Both inflate overloads
 * delegate to bind. bind looks up emailTextInputLayout, emailTextInputView and submitButton in
 * that order and constructs the binding only when all three are found. The root is kept both in
 * the private rootView_ returned by getRoot and in the public rootView field.
 */
package com.evdarex.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.evdarex.pro.R;

public final class ActivityForgotPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final TextInputLayout emailTextInputLayout;

  @NonNull
  public final TextInputEditText emailTextInputView;

  /**
   * Refers to the same LinearLayout as rootView_, because bind passes one cast root for both
   * parameters.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatButton submitButton;

  private ActivityForgotPasswordBinding(@NonNull LinearLayout rootView_,
      @NonNull TextInputLayout emailTextInputLayout,
      @NonNull TextInputEditText emailTextInputView, @NonNull LinearLayout rootView,
      @NonNull AppCompatButton submitButton) {
    this.rootView_ = rootView_;
    this.emailTextInputLayout = emailTextInputLayout;
    this.emailTextInputView = emailTextInputView;
    this.rootView = rootView;
    this.submitButton = submitButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view itself. When attachToParent is true the root is added
    // afterwards, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_forgot_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgotPasswordBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view can be reported by its resource name.
    int id;
    // If several views are missing, only the first in lookup order is reported. For example, with
    // emailTextInputView and submitButton both absent, the message names emailTextInputView.
    missingId: {
      id = R.id.emailTextInputLayout;
      TextInputLayout emailTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailTextInputLayout == null) {
        break missingId;
      }

      id = R.id.emailTextInputView;
      TextInputEditText emailTextInputView = ViewBindings.findChildViewById(rootView, id);
      if (emailTextInputView == null) {
        break missingId;
      }

      // The root is taken by cast rather than by lookup, so id is not changed. A root that is not
      // a LinearLayout throws ClassCastException here, before submitButton is checked.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.submitButton;
      AppCompatButton submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      return new ActivityForgotPasswordBinding((LinearLayout) rootView, emailTextInputLayout,
          emailTextInputView, rootLayout, submitButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
