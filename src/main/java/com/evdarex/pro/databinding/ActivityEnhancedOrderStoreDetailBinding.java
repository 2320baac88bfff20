/*
 * Binds the activity_enhanced_order_store_detail layout, which has a LinearLayout root, a
 * ComposeView and an included bottom navigation layout with its own nested binding. bind finds the
 * include's root view and passes it to IncludeBottomNavigationLayoutBinding.bind, then finds the
 * ComposeView. It builds this binding only if both lookups succeed. The root is held twice:
 * privately for getRoot, and publicly as the rootView field.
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

public final class ActivityEnhancedOrderStoreDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final IncludeBottomNavigationLayoutBinding bottomNavInclude;

  /**
   * Same object as the private rootView_ that getRoot returns, because bind passes the one
   * LinearLayout for both parameters.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ComposeView storeDetailComposeView;

  private ActivityEnhancedOrderStoreDetailBinding(@NonNull LinearLayout rootView_,
      @NonNull IncludeBottomNavigationLayoutBinding bottomNavInclude,
      @NonNull LinearLayout rootView, @NonNull ComposeView storeDetailComposeView) {
    this.rootView_ = rootView_;
    this.bottomNavInclude = bottomNavInclude;
    this.rootView = rootView;
    this.storeDetailComposeView = storeDetailComposeView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityEnhancedOrderStoreDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEnhancedOrderStoreDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_enhanced_order_store_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEnhancedOrderStoreDetailBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view can be reported by its resource name.
    int id;
    missingId: {
      id = R.id.bottom_nav_include;
      View bottomNavInclude = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavInclude == null) {
        break missingId;
      }
      // The nested binding is created before storeDetailComposeView is looked up, so it runs even
      // when that later lookup breaks out.
      IncludeBottomNavigationLayoutBinding binding_bottomNavInclude = IncludeBottomNavigationLayoutBinding.bind(bottomNavInclude);

      // The root needs no lookup or null check, so id is left as it was. This cast is the first
      // point where a root that is not a LinearLayout fails.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.storeDetailComposeView;
      ComposeView storeDetailComposeView = ViewBindings.findChildViewById(rootView, id);
      if (storeDetailComposeView == null) {
        break missingId;
      }

      return new ActivityEnhancedOrderStoreDetailBinding((LinearLayout) rootView,
          binding_bottomNavInclude, rootLayout, storeDetailComposeView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
