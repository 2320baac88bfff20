/*
 * Binds an account information card. Its RelativeLayout root holds two labels, two spinners each
 * paired with a text view, a container around the account spinner, a permissions message and a
 * help text view. inflate builds the tree and passes it to bind. bind checks nine ids in a fixed
 * order and builds the instance only when every lookup finds a view; otherwise it throws naming
 * the first missing id. All fields are set once in the private constructor and never change.
 */
package com.evdarex.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdarex.pro.R;

public final class ViewAccountInfoCardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView accountLabelView;

  @NonNull
  public final AppCompatTextView accountPermissionsMessageTextView;

  @NonNull
  public final Spinner accountSelectionSpinner;

  /**
   * Looked up by its own id, not taken from accountSelectionSpinner's parent, so both must exist
   * for bind to succeed.
   */
  @NonNull
  public final LinearLayout accountSelectionSpinnerContainer;

  @NonNull
  public final AppCompatTextView accountSelectionTextView;

  @NonNull
  public final AppCompatTextView jobLabelView;

  @NonNull
  public final Spinner jobSelectionSpinner;

  @NonNull
  public final AppCompatTextView jobSelectionTextView;

  /**
   * Typed as a plain TextView, unlike the AppCompatTextView fields, so only TextView members are
   * available without a cast.
   */
  @NonNull
  public final TextView showAccountHelpButton;

  /**
   * Private, so every instance comes from bind with all nine children already checked for null.
   */
  private ViewAccountInfoCardBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView accountLabelView,
      @NonNull AppCompatTextView accountPermissionsMessageTextView,
      @NonNull Spinner accountSelectionSpinner,
      @NonNull LinearLayout accountSelectionSpinnerContainer,
      @NonNull AppCompatTextView accountSelectionTextView,
      @NonNull AppCompatTextView jobLabelView, @NonNull Spinner jobSelectionSpinner,
      @NonNull AppCompatTextView jobSelectionTextView,
      @NonNull TextView showAccountHelpButton) {
    this.rootView = rootView;
    this.accountLabelView = accountLabelView;
    this.accountPermissionsMessageTextView = accountPermissionsMessageTextView;
    this.accountSelectionSpinner = accountSelectionSpinner;
    this.accountSelectionSpinnerContainer = accountSelectionSpinnerContainer;
    this.accountSelectionTextView = accountSelectionTextView;
    this.jobLabelView = jobLabelView;
    this.jobSelectionSpinner = jobSelectionSpinner;
    this.jobSelectionTextView = jobSelectionTextView;
    this.showAccountHelpButton = showAccountHelpButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Single-argument form inflates with no parent and no attaching, so the root gets no layout
   * params from a container.
   */
  @NonNull
  public static ViewAccountInfoCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAccountInfoCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so a non-null parent can supply layout params, then attaches by hand.
    // attachToParent true requires a non-null parent, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.view_account_info_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAccountInfoCardBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out to the shared error path with id still set. For example, if
    // jobSelectionSpinner and showAccountHelpButton are both absent, the seventh lookup breaks
    // with id set to jobSelectionSpinner. Only that view is reported, and the ninth lookup never
    // runs.
    missingId: {
      id = R.id.accountLabelView;
      AppCompatTextView accountLabelView = ViewBindings.findChildViewById(rootView, id);
      if (accountLabelView == null) {
        break missingId;
      }

      id = R.id.accountPermissionsMessageTextView;
      AppCompatTextView accountPermissionsMessageTextView = ViewBindings.findChildViewById(rootView, id);
      if (accountPermissionsMessageTextView == null) {
        break missingId;
      }

      id = R.id.accountSelectionSpinner;
      Spinner accountSelectionSpinner = ViewBindings.findChildViewById(rootView, id);
      if (accountSelectionSpinner == null) {
        break missingId;
      }

      id = R.id.accountSelectionSpinnerContainer;
      LinearLayout accountSelectionSpinnerContainer = ViewBindings.findChildViewById(rootView, id);
      if (accountSelectionSpinnerContainer == null) {
        break missingId;
      }

      id = R.id.accountSelectionTextView;
      AppCompatTextView accountSelectionTextView = ViewBindings.findChildViewById(rootView, id);
      if (accountSelectionTextView == null) {
        break missingId;
      }

      id = R.id.jobLabelView;
      AppCompatTextView jobLabelView = ViewBindings.findChildViewById(rootView, id);
      if (jobLabelView == null) {
        break missingId;
      }

      id = R.id.jobSelectionSpinner;
      Spinner jobSelectionSpinner = ViewBindings.findChildViewById(rootView, id);
      if (jobSelectionSpinner == null) {
        break missingId;
      }

      id = R.id.jobSelectionTextView;
      AppCompatTextView jobSelectionTextView = ViewBindings.findChildViewById(rootView, id);
      if (jobSelectionTextView == null) {
        break missingId;
      }

      id = R.id.showAccountHelpButton;
      // Last check. The return below is reached only when all nine lookups found a view.
      TextView showAccountHelpButton = ViewBindings.findChildViewById(rootView, id);
      if (showAccountHelpButton == null) {
        break missingId;
      }

      // Casts the root after the lookups. A root that is not a RelativeLayout throws
      // ClassCastException instead of the missing-view exception.
      return new ViewAccountInfoCardBinding((RelativeLayout) rootView, accountLabelView,
          accountPermissionsMessageTextView, accountSelectionSpinner,
          accountSelectionSpinnerContainer, accountSelectionTextView, jobLabelView,
          jobSelectionSpinner, jobSelectionTextView, showAccountHelpButton);
    }
    // getResourceName turns the failing int id into its readable package:type/entry form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
