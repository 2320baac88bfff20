/*
 * Binds the completed-orders fragment layout, a RelativeLayout whose only required child is a
 * RecyclerView. inflate creates the views and passes the root to bind, which throws if the list is
 * missing, so a binding always carries a non-null list.
 */
package com.evdarex.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdarex.pro.R;

public final class FragmentCompletedOrdersBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Neither an adapter nor a layout manager is set on this list here, so the caller must supply
   * them.
   */
  @NonNull
  public final RecyclerView completedOrdersRecyclerView;

  private FragmentCompletedOrdersBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView completedOrdersRecyclerView) {
    this.rootView = rootView;
    this.completedOrdersRecyclerView = completedOrdersRecyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCompletedOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCompletedOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so root is the layout's own top view, which bind requires. A true
    // flag needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_completed_orders, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCompletedOrdersBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.completedOrdersRecyclerView;
      RecyclerView completedOrdersRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (completedOrdersRecyclerView == null) {
        break missingId;
      }

      // The root's type is assumed, not checked, so a top view that is not a RelativeLayout throws
      // a ClassCastException.
      return new FragmentCompletedOrdersBinding((RelativeLayout) rootView,
          completedOrdersRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
