/*
 * Binds the frequently-purchased products fragment layout, a RelativeLayout whose one required
 * child is a RecyclerView. inflate builds the views and passes the root to bind. If the list is
 * missing, bind throws a NullPointerException naming its id, so any binding returned holds a
 * non-null list.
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

public final class FragmentFrequentlyPurchasedProductsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView frequentlyPurchasedRecyclerView;

  private FragmentFrequentlyPurchasedProductsBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView frequentlyPurchasedRecyclerView) {
    this.rootView = rootView;
    this.frequentlyPurchasedRecyclerView = frequentlyPurchasedRecyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFrequentlyPurchasedProductsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the layout_ attributes on the root are not applied until the view is
    // added to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFrequentlyPurchasedProductsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so root is the layout's own view; attaching is done below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_frequently_purchased_products, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFrequentlyPurchasedProductsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.frequentlyPurchasedRecyclerView;
      RecyclerView frequentlyPurchasedRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (frequentlyPurchasedRecyclerView == null) {
        break missingId;
      }

      // The root is cast without a type check, so a top view other than a RelativeLayout throws a
      // ClassCastException here.
      return new FragmentFrequentlyPurchasedProductsBinding((RelativeLayout) rootView,
          frequentlyPurchasedRecyclerView);
    }
    // This is reached only when the list is absent; the message then ends in
    // id/frequentlyPurchasedRecyclerView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
