/*
 * Binds a layout whose root serves as its own scroll view and which must contain one child with
 * the id attributeOptionsContainer. bind performs that single lookup and reuses the root reference
 * for attributeOptionsScrollView, so two of the three fields point at one object. With only one
 * lookup there is no labeled block; the error message is built directly from
 * R.id.attributeOptionsContainer.
 */
package com.evdarex.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evdarex.pro.R;

public final class IncludeProductOptionsRowButtonsBinding implements ViewBinding {
  /**
   * All fields are typed as plain View and bind makes no casts, so a root of any class is accepted
   * and callers cast for widget-specific calls.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final View attributeOptionsContainer;

  @NonNull
  public final View attributeOptionsScrollView;

  public IncludeProductOptionsRowButtonsBinding(@NonNull View rootView,
      @NonNull View attributeOptionsContainer, @NonNull View attributeOptionsScrollView) {
    this.rootView = rootView;
    this.attributeOptionsContainer = attributeOptionsContainer;
    this.attributeOptionsScrollView = attributeOptionsScrollView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeProductOptionsRowButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeProductOptionsRowButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the returned view is the root itself, which bind then stores as both
    // root and scroll view.
    View root = inflater.inflate(R.layout.include_product_options_row_buttons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeProductOptionsRowButtonsBinding bind(@NonNull View rootView) {
    // findViewById also checks rootView itself, so a root carrying this id would be found as its
    // own container.
    View attributeOptionsContainer = rootView.findViewById(R.id.attributeOptionsContainer);
    if (attributeOptionsContainer == null) {
      String missingId = rootView.getResources().getResourceName(R.id.attributeOptionsContainer);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The root view itself serves as the scroll view.
    View attributeOptionsScrollView = rootView;

    // rootView and attributeOptionsScrollView are the same object, so changes made through either
    // field reach the same view.
    return new IncludeProductOptionsRowButtonsBinding(rootView, attributeOptionsContainer,
        attributeOptionsScrollView);
  }
}
