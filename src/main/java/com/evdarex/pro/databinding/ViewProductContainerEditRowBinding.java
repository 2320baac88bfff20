/*
 * Gives typed access to the views in R.layout.view_product_container_edit_row, including a
 * TintableProductsQuantityView_ from the app's own view package. Both inflate overloads end in
 * bind, which checks each required child in a fixed order and throws a NullPointerException naming
 * the first ID it cannot find. The root is expected to be a ConstraintLayout. It is cast rather
 * than looked up, and it serves both as getRoot's result and as the mainContainer field.
 */
package com.evdarex.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evdarex.pro.R;
import com.evdarex.pro.view.TintableProductsQuantityView_;

public final class ViewProductContainerEditRowBinding implements ViewBinding {
  @NonNull
  public final AppCompatTextView availabilityTimeTextView;

  @NonNull
  public final AppCompatTextView fulfillmentMessageTextView;

  @NonNull
  public final AppCompatImageView gallonImageView;

  @NonNull
  public final AppCompatImageButton inventoryHelpButton;

  /**
   * Same object as rootView when built by bind, since bind casts the root instead of searching for
   * a child.
   */
  @NonNull
  public final ConstraintLayout mainContainer;

  @NonNull
  public final AppCompatTextView onSaleTextView;

  @NonNull
  public final AppCompatTextView priceTextView;

  @NonNull
  public final AppCompatTextView salesNumberTextView;

  @NonNull
  public final TintableProductsQuantityView_ tintableProductsQuantityView;

  @NonNull
  public final AppCompatTextView unitPriceTextView;

  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Keeps the given references without checking them. bind is the path that ensures they are
   * non-null and come from one tree.
   */
  public ViewProductContainerEditRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView availabilityTimeTextView,
      @NonNull AppCompatTextView fulfillmentMessageTextView,
      @NonNull AppCompatImageView gallonImageView, @NonNull AppCompatImageButton inventoryHelpButton,
      @NonNull ConstraintLayout mainContainer, @NonNull AppCompatTextView onSaleTextView,
      @NonNull AppCompatTextView priceTextView, @NonNull AppCompatTextView salesNumberTextView,
      @NonNull TintableProductsQuantityView_ tintableProductsQuantityView,
      @NonNull AppCompatTextView unitPriceTextView) {
    this.rootView = rootView;
    this.availabilityTimeTextView = availabilityTimeTextView;
    this.fulfillmentMessageTextView = fulfillmentMessageTextView;
    this.gallonImageView = gallonImageView;
    this.inventoryHelpButton = inventoryHelpButton;
    this.mainContainer = mainContainer;
    this.onSaleTextView = onSaleTextView;
    this.priceTextView = priceTextView;
    this.salesNumberTextView = salesNumberTextView;
    this.tintableProductsQuantityView = tintableProductsQuantityView;
    this.unitPriceTextView = unitPriceTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProductContainerEditRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewProductContainerEditRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params for the inflated root even though the inflater is told not to
    // attach. Attachment happens only in the branch below, and it fails with a
    // NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.view_product_container_edit_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewProductContainerEditRowBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each findViewById, so after a break it identifies the first missing view
    // for the message below. Views later in the order are not checked once one is missing.
    missingId: {
      id = R.id.availabilityTimeTextView;
      AppCompatTextView availabilityTimeTextView = rootView.findViewById(id);
      if (availabilityTimeTextView == null) {
        break missingId;
      }

      id = R.id.fulfillmentMessageTextView;
      AppCompatTextView fulfillmentMessageTextView = rootView.findViewById(id);
      if (fulfillmentMessageTextView == null) {
        break missingId;
      }

      id = R.id.gallonImageView;
      AppCompatImageView gallonImageView = rootView.findViewById(id);
      if (gallonImageView == null) {
        break missingId;
      }

      id = R.id.inventoryHelpButton;
      AppCompatImageButton inventoryHelpButton = rootView.findViewById(id);
      if (inventoryHelpButton == null) {
        break missingId;
      }

      // Cast rather than looked up, so it cannot trigger the missing-ID path. A root of another
      // type throws ClassCastException here, after the first four lookups and before the remaining
      // ones run.
      ConstraintLayout mainContainer = (ConstraintLayout) rootView;

      id = R.id.onSaleTextView;
      AppCompatTextView onSaleTextView = rootView.findViewById(id);
      if (onSaleTextView == null) {
        break missingId;
      }

      id = R.id.priceTextView;
      AppCompatTextView priceTextView = rootView.findViewById(id);
      if (priceTextView == null) {
        break missingId;
      }

      id = R.id.salesNumberTextView;
      AppCompatTextView salesNumberTextView = rootView.findViewById(id);
      if (salesNumberTextView == null) {
        break missingId;
      }

      id = R.id.tintableProductsQuantityView;
      // findViewById's generic result is cast to the custom view type on assignment, so a view
      // with this ID of another class throws ClassCastException instead of reaching the null
      // check.
      TintableProductsQuantityView_ tintableProductsQuantityView = rootView.findViewById(id);
      if (tintableProductsQuantityView == null) {
        break missingId;
      }

      id = R.id.unitPriceTextView;
      AppCompatTextView unitPriceTextView = rootView.findViewById(id);
      if (unitPriceTextView == null) {
        break missingId;
      }

      // This root cast repeats the one done for mainContainer, so at this point it cannot fail.
      return new ViewProductContainerEditRowBinding((ConstraintLayout) rootView,
          availabilityTimeTextView, fulfillmentMessageTextView, gallonImageView, inventoryHelpButton,
          mainContainer, onSaleTextView, priceTextView, salesNumberTextView,
          tintableProductsQuantityView, unitPriceTextView);
    }
    // Produces a message like "Missing required view with ID: ...:id/onSaleTextView".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
