/*
 * Binds the activity_color_toolkit layout, whose two required children are themselves included
 * layouts: bind finds each by id and wraps it with its own binding class before building this one.
 * Inflation goes through inflate, which hands the new root to bind. A missing id ends bind with a
 * NullPointerException naming that id.
 */
package com.evdarex.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdarex.pro.R;

public final class ActivityColorToolkitBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final IncludeAppBarLayoutBinding appBar;

  @NonNull
  public final IncludeBottomNavigationLayoutBinding footer;

  private ActivityColorToolkitBinding(@NonNull RelativeLayout rootView,
      @NonNull IncludeAppBarLayoutBinding appBar,
      @NonNull IncludeBottomNavigationLayoutBinding footer) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.footer = footer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityColorToolkitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityColorToolkitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_color_toolkit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityColorToolkitBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.app_bar;
      // findChildViewById returns null when no view under rootView carries the id, which sends
      // control to the throw with id still R.id.app_bar.
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      // The included root is handed to IncludeAppBarLayoutBinding.bind before footer is looked up,
      // so the included views are reached through the appBar field.
      IncludeAppBarLayoutBinding binding_appBar = IncludeAppBarLayoutBinding.bind(appBar);

      id = R.id.footer;
      View footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }
      IncludeBottomNavigationLayoutBinding binding_footer = IncludeBottomNavigationLayoutBinding.bind(footer);

      // The RelativeLayout cast throws ClassCastException if the layout's root is of another type;
      // this only happens after both lookups have passed.
      return new ActivityColorToolkitBinding((RelativeLayout) rootView, binding_appBar, binding_footer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
