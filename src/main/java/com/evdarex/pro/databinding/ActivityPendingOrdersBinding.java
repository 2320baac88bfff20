/*
 * Binds the pending orders layout to typed fields: a RelativeLayout root and five required
 * descendant views for bottom navigation, the orders list, an empty-state message and loading
 * progress. A caller gets an instance from inflate, which builds the view tree and then calls
 * bind, or from bind on a tree it already owns. bind looks up the descendants in a fixed order and
 * stops at the first missing one, so no instance is ever built with a null field. The root is held
 * twice: as the private root returned by getRoot(), and as the public rootView.
 */
package com.evdarex.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.evdarex.pro.R;

public final class ActivityPendingOrdersBinding implements ViewBinding {
  /**
   * Returned by getRoot(); it points at the same RelativeLayout as rootView.
   */
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final FrameLayout bottomNavigationContainer;

  @NonNull
  public final BottomNavigationView bottomNavigationView;

  @NonNull
  public final AppCompatTextView noOrdersMessageTextView;

  @NonNull
  public final RecyclerView pendingOrdersRecyclerView;

  @NonNull
  public final ContentLoadingProgressBar progressBar;

  @NonNull
  public final RelativeLayout rootView;

  private ActivityPendingOrdersBinding(@NonNull RelativeLayout root,
      @NonNull FrameLayout bottomNavigationContainer,
      @NonNull BottomNavigationView bottomNavigationView,
      @NonNull AppCompatTextView noOrdersMessageTextView,
      @NonNull RecyclerView pendingOrdersRecyclerView,
      @NonNull ContentLoadingProgressBar progressBar, @NonNull RelativeLayout rootView) {
    this.root = root;
    this.bottomNavigationContainer = bottomNavigationContainer;
    this.bottomNavigationView = bottomNavigationView;
    this.noOrdersMessageTextView = noOrdersMessageTextView;
    this.pendingOrdersRecyclerView = pendingOrdersRecyclerView;
    this.progressBar = progressBar;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityPendingOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout parameters from a parent and is not
    // attached; the caller adds getRoot() where it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPendingOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately so that bind always receives the new root. A true flag with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_pending_orders, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPendingOrdersBinding bind(@NonNull View rootView) {
    int id;
    // The order of these lookups decides which ID is reported. If both the container and the
    // progress bar are missing, the break happens at the container, and the message names only
    // that view.
    missingId: {
      id = R.id.bottomNavigationContainer;
      FrameLayout bottomNavigationContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigationContainer == null) {
        break missingId;
      }

      id = R.id.bottomNavigationView;
      BottomNavigationView bottomNavigationView = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigationView == null) {
        break missingId;
      }

      id = R.id.noOrdersMessageTextView;
      AppCompatTextView noOrdersMessageTextView = ViewBindings.findChildViewById(rootView, id);
      if (noOrdersMessageTextView == null) {
        break missingId;
      }

      id = R.id.pendingOrdersRecyclerView;
      RecyclerView pendingOrdersRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (pendingOrdersRecyclerView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ContentLoadingProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // Both root fields get this same object. A root of any other type throws ClassCastException.
      RelativeLayout rootView2 = (RelativeLayout) rootView;

      return new ActivityPendingOrdersBinding((RelativeLayout) rootView, bottomNavigationContainer,
          bottomNavigationView, noOrdersMessageTextView, pendingOrdersRecyclerView, progressBar,
          rootView2);
    }
    // getResourceName turns the integer ID into a readable name of the form package:id/entry for
    // the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
