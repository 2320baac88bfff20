/*
 * Inflates the account screen layout and keeps typed references to five of its views beneath a
 * LinearLayout root. The inflate overloads build the view tree and hand the root to bind, which
 * looks the five views up in a fixed order before calling the private constructor. When any view
 * is missing, bind throws a NullPointerException carrying that view's resource name, and no
 * binding object is created.
 */
package com.evdarex.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.compose.ui.platform.ComposeView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdarex.pro.R;

public final class ActivityAccountBinding implements ViewBinding {
  /**
   * Root returned by getRoot; it is the same view bind received, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ScrollView accountLayoutContainer;

  @NonNull
  public final CoordinatorLayout coordinatorView;

  @NonNull
  public final ComposeView inAppRegistrationNoticesSection;

  /**
   * Found through the id linked_view, not linkedView, so renaming that id in the layout breaks
   * this lookup.
   */
  @NonNull
  public final LinearLayout linkedView;

  @NonNull
  public final AppCompatTextView nameView;

  private ActivityAccountBinding(@NonNull LinearLayout rootView,
      @NonNull ScrollView accountLayoutContainer, @NonNull CoordinatorLayout coordinatorView,
      @NonNull ComposeView inAppRegistrationNoticesSection, @NonNull LinearLayout linkedView,
      @NonNull AppCompatTextView nameView) {
    this.rootView = rootView;
    this.accountLayoutContainer = accountLayoutContainer;
    this.coordinatorView = coordinatorView;
    this.inAppRegistrationNoticesSection = inAppRegistrationNoticesSection;
    this.linkedView = linkedView;
    this.nameView = nameView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached root; the caller is expected to place it, for example through
    // setContentView(getRoot()).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params from it; attaching happens in the
    // next step, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view so it can be reported.
    int id;
    missingId: {
      // Lookups run in field order, and the first null stops the search, so only one missing id is
      // ever reported.
      id = R.id.accountLayoutContainer;
      ScrollView accountLayoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (accountLayoutContainer == null) {
        break missingId;
      }

      id = R.id.coordinatorView;
      CoordinatorLayout coordinatorView = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorView == null) {
        break missingId;
      }

      id = R.id.inAppRegistrationNoticesSection;
      ComposeView inAppRegistrationNoticesSection = ViewBindings.findChildViewById(rootView, id);
      if (inAppRegistrationNoticesSection == null) {
        break missingId;
      }

      id = R.id.linked_view;
      LinearLayout linkedView = ViewBindings.findChildViewById(rootView, id);
      if (linkedView == null) {
        break missingId;
      }

      id = R.id.nameView;
      AppCompatTextView nameView = ViewBindings.findChildViewById(rootView, id);
      if (nameView == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout, and it fails with ClassCastException
      // otherwise.
      return new ActivityAccountBinding((LinearLayout) rootView, accountLayoutContainer,
          coordinatorView, inAppRegistrationNoticesSection, linkedView, nameView);
    }
    // If coordinatorView is absent, id still holds R.id.coordinatorView, so the message ends with
    // the name of coordinatorView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
