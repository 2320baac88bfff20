/*
 * Binds the store selection button layout, a RelativeLayout holding a StoreSelectionButton and an
 * AppCompatImageButton, to a holder with one field for each. inflate creates the layout and passes
 * it to bind, which finds both children by ID. If either child is absent, bind throws and names
 * the missing ID.
 */
package com.evdarex.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdarex.pro.R;
import com.evdarex.pro.view.storelocator.StoreSelectionButton;

public final class ViewStoreSelectionButtonBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageButton selectedStoreIndicator;

  /**
   * Has the StoreSelectionButton type. If R.id.storeSelectionButton tags a view of another class,
   * bind throws ClassCastException when it assigns the view.
   */
  @NonNull
  public final StoreSelectionButton storeSelectionButton;

  private ViewStoreSelectionButtonBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageButton selectedStoreIndicator,
      @NonNull StoreSelectionButton storeSelectionButton) {
    this.rootView = rootView;
    this.selectedStoreIndicator = selectedStoreIndicator;
    this.storeSelectionButton = storeSelectionButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewStoreSelectionButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Requires a non-null parent when attachToParent is true, because addView is then called on it.
   */
  @NonNull
  public static ViewStoreSelectionButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_store_selection_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches for selectedStoreIndicator first, then storeSelectionButton, so if both are missing
   * the error names selectedStoreIndicator.
   */
  @NonNull
  public static ViewStoreSelectionButtonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.selectedStoreIndicator;
      AppCompatImageButton selectedStoreIndicator = ViewBindings.findChildViewById(rootView, id);
      if (selectedStoreIndicator == null) {
        break missingId;
      }

      id = R.id.storeSelectionButton;
      StoreSelectionButton storeSelectionButton = ViewBindings.findChildViewById(rootView, id);
      if (storeSelectionButton == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here, after both children have been found.
      return new ViewStoreSelectionButtonBinding((RelativeLayout) rootView, selectedStoreIndicator,
          storeSelectionButton);
    }
    // Converts the failing numeric ID to its resource name so the exception message shows which
    // child the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
