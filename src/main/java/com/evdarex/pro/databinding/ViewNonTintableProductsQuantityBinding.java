/*
 * Binds ten typed children of the view_non_tintable_products_quantity layout under a
 * RelativeLayout root: five text views, an image button, a thumbnail image view, two
 * RelativeLayout containers and a QuantitySelectorView_. The inflate overloads build the tree and
 * hand its root to bind, which is also the entry point for an already-inflated root. bind performs
 * the ten lookups in a fixed order inside a labeled block and creates the binding only after all
 * succeed. The first null lookup breaks out to a throw whose message carries the resource name of
 * that id.
 */
package com.evdarex.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.evdarex.pro.R;
import com.evdarex.pro.view.QuantitySelectorView_;

public final class ViewNonTintableProductsQuantityBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView availabilityTimeTextView;

  @NonNull
  public final AppCompatTextView fulfillmentMessageTextView;

  @NonNull
  public final AppCompatImageButton inventoryHelpButton;

  @NonNull
  public final AppCompatTextView onSaleTextView;

  @NonNull
  public final AppCompatTextView priceTextView;

  /**
   * Found by searching from rootView, not from topContainer, so it may sit anywhere in the tree,
   * nested or not.
   */
  @NonNull
  public final RelativeLayout quantityContainer;

  /**
   * Typed as QuantitySelectorView_, so the layout must place that class or a subclass under its id
   * for bind's cast to succeed.
   */
  @NonNull
  public final QuantitySelectorView_ quantitySelectorView;

  @NonNull
  public final AppCompatImageView skuThumbnailImageView;

  @NonNull
  public final RelativeLayout topContainer;

  @NonNull
  public final AppCompatTextView unitPriceTextView;

  public ViewNonTintableProductsQuantityBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView availabilityTimeTextView,
      @NonNull AppCompatTextView fulfillmentMessageTextView,
      @NonNull AppCompatImageButton inventoryHelpButton, @NonNull AppCompatTextView onSaleTextView,
      @NonNull AppCompatTextView priceTextView, @NonNull RelativeLayout quantityContainer,
      @NonNull QuantitySelectorView_ quantitySelectorView,
      @NonNull AppCompatImageView skuThumbnailImageView, @NonNull RelativeLayout topContainer,
      @NonNull AppCompatTextView unitPriceTextView) {
    this.rootView = rootView;
    this.availabilityTimeTextView = availabilityTimeTextView;
    this.fulfillmentMessageTextView = fulfillmentMessageTextView;
    this.inventoryHelpButton = inventoryHelpButton;
    this.onSaleTextView = onSaleTextView;
    this.priceTextView = priceTextView;
    this.quantityContainer = quantityContainer;
    this.quantitySelectorView = quantitySelectorView;
    this.skuThumbnailImageView = skuThumbnailImageView;
    this.topContainer = topContainer;
    this.unitPriceTextView = unitPriceTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNonTintableProductsQuantityBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the full overload with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNonTintableProductsQuantityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so LayoutInflater returns the root itself rather than the parent, keeping
    // bind's cast to RelativeLayout valid.
    View root = inflater.inflate(R.layout.view_non_tintable_products_quantity, parent, false);
    // With attachToParent true the parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNonTintableProductsQuantityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups go in alphabetical order of field name, and that order decides which id is
      // reported: if both priceTextView and topContainer are absent, only priceTextView's id
      // appears in the message.
      id = R.id.availabilityTimeTextView;
      AppCompatTextView availabilityTimeTextView = (AppCompatTextView) rootView.findViewById(id);
      if (availabilityTimeTextView == null) {
        break missingId;
      }

      id = R.id.fulfillmentMessageTextView;
      AppCompatTextView fulfillmentMessageTextView = (AppCompatTextView) rootView.findViewById(id);
      if (fulfillmentMessageTextView == null) {
        break missingId;
      }

      id = R.id.inventoryHelpButton;
      // The view found here must be an AppCompatImageButton; another class under this id throws
      // ClassCastException rather than the missing-view error.
      AppCompatImageButton inventoryHelpButton = (AppCompatImageButton) rootView.findViewById(id);
      if (inventoryHelpButton == null) {
        break missingId;
      }

      id = R.id.onSaleTextView;
      AppCompatTextView onSaleTextView = (AppCompatTextView) rootView.findViewById(id);
      if (onSaleTextView == null) {
        break missingId;
      }

      id = R.id.priceTextView;
      AppCompatTextView priceTextView = (AppCompatTextView) rootView.findViewById(id);
      if (priceTextView == null) {
        break missingId;
      }

      id = R.id.quantityContainer;
      RelativeLayout quantityContainer = (RelativeLayout) rootView.findViewById(id);
      if (quantityContainer == null) {
        break missingId;
      }

      id = R.id.quantitySelectorView;
      // A present view of the wrong class fails this cast before the null check can report it by
      // name.
      QuantitySelectorView_ quantitySelectorView = (QuantitySelectorView_) rootView.findViewById(id);
      if (quantitySelectorView == null) {
        break missingId;
      }

      id = R.id.skuThumbnailImageView;
      AppCompatImageView skuThumbnailImageView = (AppCompatImageView) rootView.findViewById(id);
      if (skuThumbnailImageView == null) {
        break missingId;
      }

      id = R.id.topContainer;
      RelativeLayout topContainer = (RelativeLayout) rootView.findViewById(id);
      if (topContainer == null) {
        break missingId;
      }

      id = R.id.unitPriceTextView;
      AppCompatTextView unitPriceTextView = (AppCompatTextView) rootView.findViewById(id);
      if (unitPriceTextView == null) {
        break missingId;
      }

      // All ten lookups succeeded; the root must also be a RelativeLayout, or this cast throws
      // ClassCastException.
      return new ViewNonTintableProductsQuantityBinding((RelativeLayout) rootView,
          availabilityTimeTextView, fulfillmentMessageTextView, inventoryHelpButton, onSaleTextView,
          priceTextView, quantityContainer, quantitySelectorView, skuThumbnailImageView,
          topContainer, unitPriceTextView);
    }
    // Example: if the first four lookups succeed and priceTextView is absent, id holds
    // R.id.priceTextView. The remaining five views are never searched for, and the message names
    // priceTextView's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
