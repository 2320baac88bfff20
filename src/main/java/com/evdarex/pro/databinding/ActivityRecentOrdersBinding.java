/*
 * Binds the recent orders layout. inflate loads R.layout.activity_recent_orders, and bind finds
 * the bottom navigation include and a ComposeView under the LinearLayout root. It throws a
 * NullPointerException naming the first id it cannot find.
 */
package com.evdarex.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdarex.pro.R;

public final class ActivityRecentOrdersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView_;

  /**
   * Holds a nested binding for the included layout rather than a raw View.
   */
  @NonNull
  public final IncludeBottomNavigationLayoutBinding bottomNavInclude;

  @NonNull
  public final ComposeView recentOrdersComposeView;

  /**
   * The same object as rootView_, because bind assigns both from the root view.
   */
  @NonNull
  public final LinearLayout rootView;

  private ActivityRecentOrdersBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeBottomNavigationLayoutBinding bottomNavInclude,
      @NonNull ComposeView recentOrdersComposeView, @NonNull LinearLayout rootView2) {
    this.rootView_ = rootView;
    this.bottomNavInclude = bottomNavInclude;
    this.recentOrdersComposeView = recentOrdersComposeView;
    this.rootView = rootView2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityRecentOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecentOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_recent_orders, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecentOrdersBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.bottom_nav_include;
      View bottomNavInclude = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavInclude == null) {
        break missingId;
      }
      // The include is found as a plain View and wrapped by
      // IncludeBottomNavigationLayoutBinding.bind, so its children are reached through the nested
      // binding.
      IncludeBottomNavigationLayoutBinding bottomNavInclude1 = IncludeBottomNavigationLayoutBinding.bind(bottomNavInclude);

      id = R.id.recentOrdersComposeView;
      ComposeView recentOrdersComposeView = ViewBindings.findChildViewById(rootView, id);
      if (recentOrdersComposeView == null) {
        break missingId;
      }

      // The root is reused instead of looked up, since findChildViewById searches only below
      // rootView and could not return the root itself; a root that is not a LinearLayout throws
      // ClassCastException here.
      LinearLayout rootView2 = (LinearLayout) rootView;

      return new ActivityRecentOrdersBinding((LinearLayout) rootView, bottomNavInclude1,
          recentOrdersComposeView, rootView2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
