/*
 * Maps the category-list layout, a LinearLayout root, to a Compose host view and a nested binding
 * for an included bottom-navigation layout. The inflate overloads inflate and then call bind. bind
 * finds the include by id, wraps it with IncludeBottomNavigationLayoutBinding.bind, then finds the
 * ComposeView. A missing id throws a NullPointerException carrying that id's resource name.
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

public final class ActivityCategoryListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView_;

  /**
   * Nested binding for the included bottom-navigation layout, built from the view found under the
   * bottom_nav_include id.
   */
  @NonNull
  public final IncludeBottomNavigationLayoutBinding bottomNavInclude;

  @NonNull
  public final ComposeView composeView;

  /**
   * Same LinearLayout as rootView_; bind passes the cast root for both fields.
   */
  @NonNull
  public final LinearLayout rootView;

  private ActivityCategoryListBinding(@NonNull LinearLayout rootView_,
      @NonNull IncludeBottomNavigationLayoutBinding bottomNavInclude,
      @NonNull ComposeView composeView, @NonNull LinearLayout rootView) {
    this.rootView_ = rootView_;
    this.bottomNavInclude = bottomNavInclude;
    this.composeView = composeView;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityCategoryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCategoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with false so parent only contributes layout params; a true attachToParent requires
    // parent to be non-null for addView.
    View view = inflater.inflate(R.layout.activity_category_list, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static ActivityCategoryListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The include is found as a plain View first, because it is passed on to the nested
      // binding's bind rather than used directly.
      id = R.id.bottom_nav_include;
      View bottomNavInclude = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavInclude == null) {
        break missingId;
      }
      // Called only after the null check, so a missing include is reported under
      // bottom_nav_include before any nested lookup runs.
      IncludeBottomNavigationLayoutBinding bottomNavInclude1 = IncludeBottomNavigationLayoutBinding.bind(bottomNavInclude);

      id = R.id.composeView;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      LinearLayout view = (LinearLayout) rootView;
      return new ActivityCategoryListBinding((LinearLayout) rootView, bottomNavInclude1, composeView, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
