/*
 * Holds typed references to the app bar binding, the RecyclerView and the SwipeRefreshLayout of
 * the activity_bid_list layout. Inflate builds the view tree and passes it to bind. Bind checks
 * the three ids in a fixed order and builds the object only when all of them are found. Otherwise
 * it throws a NullPointerException that names the first missing id.
 */
package com.evdarex.pro.bid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdarex.pro.bid.R;

public final class ActivityBidListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayoutBinding appBarLayout;

  @NonNull
  public final RecyclerView bidList;

  /**
   * Found by its own search under rootView, separate from bidList, so neither field depends on
   * which view contains the other in the layout.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private ActivityBidListBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayoutBinding appBarLayout, @NonNull RecyclerView bidList,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.bidList = bidList;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBidListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBidListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater apply the root's layout attributes, even though attachment
    // happens only through the addView below.
    View root = inflater.inflate(R.layout.activity_bid_list, parent, false);
    if (attachToParent) {
      // When attachToParent is true, a null parent makes this line throw a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBidListBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.appBarLayout;
      View appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }
      AppBarLayoutBinding binding_appBarLayout = AppBarLayoutBinding.bind(appBarLayout);

      id = R.id.bid_list;
      RecyclerView bidList = ViewBindings.findChildViewById(rootView, id);
      if (bidList == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a RelativeLayout. If
      // appBarLayout is absent, bid_list and swipe_refresh_layout are never searched.
      return new ActivityBidListBinding((RelativeLayout) rootView, binding_appBarLayout, bidList,
          swipeRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
