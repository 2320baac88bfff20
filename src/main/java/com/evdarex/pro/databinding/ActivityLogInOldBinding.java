/*
 * Holds typed references to the views of the layout inflated from R.layout.activity_materials,
 * rooted at a LinearLayout. inflate creates the view tree and passes its root to bind. bind looks
 * up fourteen child views by ID in a fixed order, from coordinatorView to subHeaderContainer, and
 * either builds the binding or throws naming the first ID that could not be found. Unlike the root
 * in the other bindings, this root is kept in a single field, rootView, which getRoot returns. The
 * constructor stores references without checking them, so only instances made through bind are
 * known to hold every view.
 */
package com.evdarex.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.evdarex.pro.R;
import com.evdarex.pro.view.CustomTextInputEditText_;
import com.evdarex.pro.view.EmailInputEditText_;

public final class ActivityLogInOldBinding implements ViewBinding {
  /**
   * Root of the inflated tree, set from the view passed to bind after it is cast to LinearLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CoordinatorLayout coordinatorView;

  @NonNull
  public final TextInputLayout emailTextInputLayout;

  @NonNull
  public final EmailInputEditText_ emailTextInputView;

  @NonNull
  public final AppCompatTextView forgotPasswordCTA;

  @NonNull
  public final LinearLayout headerContainer;

  @NonNull
  public final AppCompatImageView headerImageView;

  @NonNull
  public final AppCompatTextView headerTextView;

  @NonNull
  public final TextInputLayout passwordTextInputLayout;

  @NonNull
  public final CustomTextInputEditText_ passwordTextInputView;

  @NonNull
  public final AppCompatTextView registrationInfoCTA;

  @NonNull
  public final AppCompatButton signInButton;

  @NonNull
  public final ScrollView signInLayoutContainer;

  @NonNull
  public final RelativeLayout signInRootView;

  @NonNull
  public final RelativeLayout subHeaderContainer;

  /**
   * Takes every view as given; bind calls it only once all fourteen lookups have succeeded.
   */
  public ActivityLogInOldBinding(@NonNull LinearLayout rootView,
      @NonNull CoordinatorLayout coordinatorView, @NonNull TextInputLayout emailTextInputLayout,
      @NonNull EmailInputEditText_ emailTextInputView,
      @NonNull AppCompatTextView forgotPasswordCTA, @NonNull LinearLayout headerContainer,
      @NonNull AppCompatImageView headerImageView, @NonNull AppCompatTextView headerTextView,
      @NonNull TextInputLayout passwordTextInputLayout,
      @NonNull CustomTextInputEditText_ passwordTextInputView,
      @NonNull AppCompatTextView registrationInfoCTA, @NonNull AppCompatButton signInButton,
      @NonNull ScrollView signInLayoutContainer, @NonNull RelativeLayout signInRootView,
      @NonNull RelativeLayout subHeaderContainer) {
    this.rootView = rootView;
    this.coordinatorView = coordinatorView;
    this.emailTextInputLayout = emailTextInputLayout;
    this.emailTextInputView = emailTextInputView;
    this.forgotPasswordCTA = forgotPasswordCTA;
    this.headerContainer = headerContainer;
    this.headerImageView = headerImageView;
    this.headerTextView = headerTextView;
    this.passwordTextInputLayout = passwordTextInputLayout;
    this.passwordTextInputView = passwordTextInputView;
    this.registrationInfoCTA = registrationInfoCTA;
    this.signInButton = signInButton;
    this.signInLayoutContainer = signInLayoutContainer;
    this.signInRootView = signInRootView;
    this.subHeaderContainer = subHeaderContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLogInOldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLogInOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent's layout parameters still apply; the root is added
    // to parent only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_materials, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLogInOldBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before every lookup, so on a break it holds the ID that returned null. For
    // example, if only the final lookup, R.id.subtotalLayout, finds nothing, the thirteen views
    // found before it are discarded and the message names subtotalLayout's resource. An earlier
    // miss stops the sequence at that point, and no later ID is checked.
    missingId: {
      id = R.id.costEditText;
      // findViewById searches the root and its descendants. The generic result is cast on
      // assignment, so a view with this ID but another class throws ClassCastException rather than
      // breaking out of the block.
      CoordinatorLayout coordinatorView = rootView.findViewById(id);
      if (coordinatorView == null) {
        break missingId;
      }

      id = R.id.email_preview_disclaimer;
      TextInputLayout emailTextInputLayout = rootView.findViewById(id);
      if (emailTextInputLayout == null) {
        break missingId;
      }

      id = R.id.emailvalue;
      EmailInputEditText_ emailTextInputView = rootView.findViewById(id);
      if (emailTextInputView == null) {
        break missingId;
      }

      id = R.id.frequentlyPurchasedRecyclerView;
      AppCompatTextView forgotPasswordCTA = rootView.findViewById(id);
      if (forgotPasswordCTA == null) {
        break missingId;
      }

      id = R.id.heading;
      LinearLayout headerContainer = rootView.findViewById(id);
      if (headerContainer == null) {
        break missingId;
      }

      id = R.id.heading2;
      AppCompatImageView headerImageView = rootView.findViewById(id);
      if (headerImageView == null) {
        break missingId;
      }

      id = R.id.helpButton;
      AppCompatTextView headerTextView = rootView.findViewById(id);
      if (headerTextView == null) {
        break missingId;
      }

      id = R.id.pdpDebugInfoCheckbox;
      // The password field and its layout are separate required lookups; either one missing aborts
      // the binding.
      TextInputLayout passwordTextInputLayout = rootView.findViewById(id);
      if (passwordTextInputLayout == null) {
        break missingId;
      }

      id = R.id.pdsTextView;
      CustomTextInputEditText_ passwordTextInputView = rootView.findViewById(id);
      if (passwordTextInputView == null) {
        break missingId;
      }

      id = R.id.replacementProductTextView;
      AppCompatTextView registrationInfoCTA = rootView.findViewById(id);
      if (registrationInfoCTA == null) {
        break missingId;
      }

      id = R.id.small;
      AppCompatButton signInButton = rootView.findViewById(id);
      if (signInButton == null) {
        break missingId;
      }

      id = R.id.snackbar_action;
      ScrollView signInLayoutContainer = rootView.findViewById(id);
      if (signInLayoutContainer == null) {
        break missingId;
      }

      id = R.id.snackbar_text;
      RelativeLayout signInRootView = rootView.findViewById(id);
      if (signInRootView == null) {
        break missingId;
      }

      id = R.id.subtotalLayout;
      RelativeLayout subHeaderContainer = rootView.findViewById(id);
      if (subHeaderContainer == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout's top view is not a LinearLayout,
      // after all the lookups have already passed.
      return new ActivityLogInOldBinding((LinearLayout) rootView, coordinatorView,
          emailTextInputLayout, emailTextInputView, forgotPasswordCTA, headerContainer,
          headerImageView, headerTextView, passwordTextInputLayout, passwordTextInputView,
          registrationInfoCTA, signInButton, signInLayoutContainer, signInRootView,
          subHeaderContainer);
    }
    // Converts the stored ID to its resource name for the error. The resulting
    // NullPointerException is the only failure bind raises itself for a missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
