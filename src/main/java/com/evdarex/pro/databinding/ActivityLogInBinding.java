/*
 * Binds the activity_log_in layout to typed fields. Either inflate overload builds the view tree
 * and passes its root to bind. bind looks up six required descendants by id in a fixed order and
 * wraps the footer in its own include binding. It constructs the instance only when every lookup
 * succeeds. Fields are final, so a binding belongs to one inflated tree.
 */
package com.evdarex.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.compose.ui.platform.ComposeView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdarex.pro.R;

public final class ActivityLogInBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ComposeView composedView;

  @NonNull
  public final CoordinatorLayout coordinatorView;

  @NonNull
  public final IncludeBottomNavigationLayoutBinding footer;

  @NonNull
  public final AppCompatImageView headerImage;

  @NonNull
  public final ContentLoadingProgressBar progressBar;

  @NonNull
  public final NestedScrollView signInLayoutContainer;

  private ActivityLogInBinding(@NonNull RelativeLayout rootView,
      @NonNull ComposeView composedView, @NonNull CoordinatorLayout coordinatorView,
      @NonNull IncludeBottomNavigationLayoutBinding footer,
      @NonNull AppCompatImageView headerImage,
      @NonNull ContentLoadingProgressBar progressBar,
      @NonNull NestedScrollView signInLayoutContainer) {
    this.rootView = rootView;
    this.composedView = composedView;
    this.coordinatorView = coordinatorView;
    this.footer = footer;
    this.headerImage = headerImage;
    this.progressBar = progressBar;
    this.signInLayoutContainer = signInLayoutContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLogInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLogInBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false so that bind always receives the layout's own root rather than the
    // parent, while a non-null parent still supplies layout params; with attachToParent true, a
    // null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.activity_log_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLogInBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.composedView;
      // findChildViewById searches rootView's descendants, not rootView itself, and its generic
      // result is cast at this assignment; a view with this id of another class throws
      // ClassCastException here instead of breaking out.
      ComposeView composedView = ViewBindings.findChildViewById(rootView, id);
      if (composedView == null) {
        break missingId;
      }

      id = R.id.coordinatorView;
      CoordinatorLayout coordinatorView = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorView == null) {
        break missingId;
      }

      id = R.id.footer;
      View footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }
      // The include's bind checks its own children now, so a fault inside the footer surfaces
      // before a missing headerImage or progressBar.
      IncludeBottomNavigationLayoutBinding binding_footer = IncludeBottomNavigationLayoutBinding.bind(footer);

      id = R.id.headerImage;
      AppCompatImageView headerImage = ViewBindings.findChildViewById(rootView, id);
      if (headerImage == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ContentLoadingProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.signInLayoutContainer;
      NestedScrollView signInLayoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (signInLayoutContainer == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeds; a root that is not a RelativeLayout
      // throws ClassCastException here.
      return new ActivityLogInBinding((RelativeLayout) rootView, composedView, coordinatorView,
          binding_footer, headerImage, progressBar, signInLayoutContainer);
    }
    // The name has the form "package:id/name", e.g. "com.evdarex.pro:id/footer".
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is named: with headerImage and progressBar both absent, the
    // message names headerImage.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
