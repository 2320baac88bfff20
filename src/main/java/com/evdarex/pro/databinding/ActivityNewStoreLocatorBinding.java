/*
 * Binds the activity_new_store_locator layout, a LinearLayout root holding a bottom navigation
 * include and a ComposeView. bind checks the include first and binds it, then checks the
 * ComposeView. If both resolve, the binding is built with the root stored twice: as the private
 * rootLayout returned by getRoot(), and as the public rootView field.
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

public final class ActivityNewStoreLocatorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final IncludeBottomNavigationLayoutBinding bottomNavInclude;

  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final LinearLayout rootView;

  private ActivityNewStoreLocatorBinding(@NonNull LinearLayout rootLayout,
      @NonNull IncludeBottomNavigationLayoutBinding bottomNavInclude,
      @NonNull ComposeView composeView, @NonNull LinearLayout rootView) {
    this.rootLayout = rootLayout;
    this.bottomNavInclude = bottomNavInclude;
    this.composeView = composeView;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityNewStoreLocatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewStoreLocatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while keeping attachToRoot false lets the root take the parent's layout
    // params without being added; attaching is done explicitly so bind still gets the layout's
    // root.
    View root = inflater.inflate(R.layout.activity_new_store_locator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewStoreLocatorBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.bottom_nav_include;
      View bottomNavInclude = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavInclude == null) {
        break missingId;
      }
      IncludeBottomNavigationLayoutBinding binding_bottomNavInclude = IncludeBottomNavigationLayoutBinding.bind(bottomNavInclude);

      id = R.id.composeView;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      // The root is reused rather than looked up, since findChildViewById searches only
      // descendants; rootView_ and the first constructor argument are the same object.
      LinearLayout rootView_ = (LinearLayout) rootView;

      return new ActivityNewStoreLocatorBinding((LinearLayout) rootView, binding_bottomNavInclude,
          composeView, rootView_);
    }
    // Reached only through a break; id then names bottom_nav_include or composeView, whichever
    // failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
