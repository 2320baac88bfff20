/*
 * Binds the store locator screen's layout, holding typed references to the map-area controls,
 * search and filter views, the selected-store bottom sheet and the stores list. inflate inflates
 * the layout and calls bind, which finds each required id in turn and throws NullPointerException
 * naming the first one missing. The root LinearLayout is stored in both rootView_ and rootView, so
 * the two fields always hold the same object for instances made by bind.
 */
package com.evdarex.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.evdarex.pro.R;
import com.evdarex.pro.view.SearchInputTextView_;
import com.evdarex.pro.view.storelocator.StoreDetailsRowViewImpl_;
import com.evdarex.pro.view.storelocator.StoresFilterView_;

/**
 * Created through inflate or bind. The constructor stores whatever views it is given without
 * checking them.
 */
public final class ActivityStoreLocatorBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind sets it from the same root that fills rootView.
   */
  @NonNull
  public final LinearLayout rootView_;

  @NonNull
  public final CoordinatorLayout coordinatorView;

  @NonNull
  public final AppCompatImageButton currentLocationButton;

  /**
   * This is the same LinearLayout as rootView_ for a holder made by bind, built from the root
   * local cast inside bind.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout rootViewMask;

  @NonNull
  public final SearchInputTextView_ searchInputTextView;

  @NonNull
  public final AppCompatButton searchThisAreaButton;

  @NonNull
  public final NestedScrollView selectedStoreBottomSheet;

  @NonNull
  public final StoreDetailsRowViewImpl_ selectedStoreView;

  @NonNull
  public final StoresFilterView_ storesFilterView;

  @NonNull
  public final RelativeLayout storesListContainer;

  @NonNull
  public final RecyclerView storesListRecyclerView;

  /**
   * The constructor only assigns references and performs no lookups.
   */
  public ActivityStoreLocatorBinding(@NonNull LinearLayout rootView_,
      @NonNull CoordinatorLayout coordinatorView,
      @NonNull AppCompatImageButton currentLocationButton, @NonNull LinearLayout rootView,
      @NonNull FrameLayout rootViewMask, @NonNull SearchInputTextView_ searchInputTextView,
      @NonNull AppCompatButton searchThisAreaButton,
      @NonNull NestedScrollView selectedStoreBottomSheet,
      @NonNull StoreDetailsRowViewImpl_ selectedStoreView,
      @NonNull StoresFilterView_ storesFilterView,
      @NonNull RelativeLayout storesListContainer,
      @NonNull RecyclerView storesListRecyclerView) {
    this.rootView_ = rootView_;
    this.coordinatorView = coordinatorView;
    this.currentLocationButton = currentLocationButton;
    this.rootView = rootView;
    this.rootViewMask = rootViewMask;
    this.searchInputTextView = searchInputTextView;
    this.searchThisAreaButton = searchThisAreaButton;
    this.selectedStoreBottomSheet = selectedStoreBottomSheet;
    this.selectedStoreView = selectedStoreView;
    this.storesFilterView = storesFilterView;
    this.storesListContainer = storesListContainer;
    this.storesListRecyclerView = storesListRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityStoreLocatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStoreLocatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only. It must be non-null when attachToParent is true,
    // since the next step calls addView on it.
    View root = inflater.inflate(R.layout.activity_store_locator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a view that was already inflated. Its root must be a LinearLayout, and every id below
   * must exist somewhere in its hierarchy.
   */
  @NonNull
  public static ActivityStoreLocatorBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // Before each lookup, the id it searches for is written into id, so the error after the block
    // names the first view not found.
    missingId: {
      id = R.id.coordinatorView;
      CoordinatorLayout coordinatorView = rootView.findViewById(id);
      if (coordinatorView == null) {
        break missingId;
      }

      id = R.id.currentLocationButton;
      AppCompatImageButton currentLocationButton = rootView.findViewById(id);
      if (currentLocationButton == null) {
        break missingId;
      }

      // The cast sits between lookups, so a non-LinearLayout root throws ClassCastException only
      // after coordinatorView and currentLocationButton are found. The result becomes the rootView
      // field.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.rootViewMask;
      FrameLayout rootViewMask = rootView.findViewById(id);
      if (rootViewMask == null) {
        break missingId;
      }

      id = R.id.searchInputTextView;
      SearchInputTextView_ searchInputTextView = rootView.findViewById(id);
      if (searchInputTextView == null) {
        break missingId;
      }

      id = R.id.searchThisAreaButton;
      AppCompatButton searchThisAreaButton = rootView.findViewById(id);
      if (searchThisAreaButton == null) {
        break missingId;
      }

      id = R.id.selectedStoreBottomSheet;
      NestedScrollView selectedStoreBottomSheet = rootView.findViewById(id);
      if (selectedStoreBottomSheet == null) {
        break missingId;
      }

      id = R.id.selectedStoreView;
      StoreDetailsRowViewImpl_ selectedStoreView = rootView.findViewById(id);
      if (selectedStoreView == null) {
        break missingId;
      }

      id = R.id.storesFilterView;
      StoresFilterView_ storesFilterView = rootView.findViewById(id);
      if (storesFilterView == null) {
        break missingId;
      }

      id = R.id.storesListContainer;
      RelativeLayout storesListContainer = rootView.findViewById(id);
      if (storesListContainer == null) {
        break missingId;
      }

      id = R.id.storesListRecyclerView;
      // A view under this id that is not a RecyclerView fails the implicit cast with
      // ClassCastException instead of reaching the missing-view error.
      RecyclerView storesListRecyclerView = rootView.findViewById(id);
      if (storesListRecyclerView == null) {
        break missingId;
      }

      // The root is passed twice, cast once as rootView_ and once as the root local, and both
      // refer to the same view.
      return new ActivityStoreLocatorBinding((LinearLayout) rootView, coordinatorView,
          currentLocationButton, root, rootViewMask, searchInputTextView, searchThisAreaButton,
          selectedStoreBottomSheet, selectedStoreView, storesFilterView, storesListContainer,
          storesListRecyclerView);
    }
    // Reached only after a break, with id holding the missing view's id. The exception also
    // reaches callers of inflate after any attaching already done.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
