/*
 * Holds typed references to the views of the view_purchased_item layout, so callers can reach them
 * without their own findViewById calls. Both inflate overloads build the view tree and hand its
 * root to bind. bind looks up all 23 child IDs in a fixed order. It then either passes them, with
 * the root cast to LinearLayout, to the private constructor, or throws naming the first ID it
 * could not find. Every field is final and assigned once, and getRoot returns the same view bind
 * received.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdarex.pro.R;
import com.evdarex.pro.view.QuantitySelectorView_;
import com.evdarex.pro.view.color.ColorDetailsViewImpl_;
import com.evdarex.pro.view.product.DataSheetLinksViewImpl_;

/**
 * Implements ViewBinding, whose only member here is getRoot; all other access goes through the
 * public final fields below.
 */
public final class ViewPurchasedItemBinding implements ViewBinding {
  /**
   * Private, unlike the child fields, and reachable only through getRoot; it is the same object
   * bind received, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton addToCartButton;

  @NonNull
  public final FrameLayout addToCartProgressIndicatorContainer;

  @NonNull
  public final AppCompatImageView addToCartProgressIndicatorView;

  @NonNull
  public final AppCompatImageView addToCartSuccessStateView;

  @NonNull
  public final AppCompatTextView availabilityTimeTextView;

  /**
   * Custom types such as this, dataSheetLinksView and quantitySelectorView are held as the
   * concrete class, so in bind the view with this ID must be an instance of it or the assignment
   * throws ClassCastException.
   */
  @NonNull
  public final ColorDetailsViewImpl_ colorDetailsView;

  @NonNull
  public final DataSheetLinksViewImpl_ dataSheetLinksView;

  @NonNull
  public final AppCompatTextView fulfillmentMessageTextView;

  @NonNull
  public final AppCompatImageButton inventoryHelpButton;

  @NonNull
  public final AppCompatTextView onSaleTextView;

  @NonNull
  public final AppCompatTextView onlinePurchaseabilityMessageTextView;

  @NonNull
  public final LinearLayout priceLayout;

  @NonNull
  public final AppCompatTextView priceTextView;

  @NonNull
  public final AppCompatTextView proPlusPriceTag;

  @NonNull
  public final AppCompatImageView productImageView;

  @NonNull
  public final AppCompatTextView productNameTextView;

  @NonNull
  public final AppCompatTextView productNumberTextView;

  @NonNull
  public final QuantitySelectorView_ quantitySelectorView;

  @NonNull
  public final AppCompatButton reorderButton;

  @NonNull
  public final RelativeLayout reorderContainer;

  @NonNull
  public final AppCompatTextView replacementProductTextView;

  @NonNull
  public final AppCompatTextView salesNumberTextView;

  @NonNull
  public final AppCompatTextView unitPriceTextView;

  /**
   * Private so that instances come only from bind, which has already checked that no argument is
   * null; it just stores each argument in the field of the same name.
   */
  private ViewPurchasedItemBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton addToCartButton,
      @NonNull FrameLayout addToCartProgressIndicatorContainer,
      @NonNull AppCompatImageView addToCartProgressIndicatorView,
      @NonNull AppCompatImageView addToCartSuccessStateView,
      @NonNull AppCompatTextView availabilityTimeTextView,
      @NonNull ColorDetailsViewImpl_ colorDetailsView,
      @NonNull DataSheetLinksViewImpl_ dataSheetLinksView,
      @NonNull AppCompatTextView fulfillmentMessageTextView,
      @NonNull AppCompatImageButton inventoryHelpButton, @NonNull AppCompatTextView onSaleTextView,
      @NonNull AppCompatTextView onlinePurchaseabilityMessageTextView,
      @NonNull LinearLayout priceLayout, @NonNull AppCompatTextView priceTextView,
      @NonNull AppCompatTextView proPlusPriceTag, @NonNull AppCompatImageView productImageView,
      @NonNull AppCompatTextView productNameTextView,
      @NonNull AppCompatTextView productNumberTextView,
      @NonNull QuantitySelectorView_ quantitySelectorView, @NonNull AppCompatButton reorderButton,
      @NonNull RelativeLayout reorderContainer,
      @NonNull AppCompatTextView replacementProductTextView,
      @NonNull AppCompatTextView salesNumberTextView, @NonNull AppCompatTextView unitPriceTextView) {
    this.rootView = rootView;
    this.addToCartButton = addToCartButton;
    this.addToCartProgressIndicatorContainer = addToCartProgressIndicatorContainer;
    this.addToCartProgressIndicatorView = addToCartProgressIndicatorView;
    this.addToCartSuccessStateView = addToCartSuccessStateView;
    this.availabilityTimeTextView = availabilityTimeTextView;
    this.colorDetailsView = colorDetailsView;
    this.dataSheetLinksView = dataSheetLinksView;
    this.fulfillmentMessageTextView = fulfillmentMessageTextView;
    this.inventoryHelpButton = inventoryHelpButton;
    this.onSaleTextView = onSaleTextView;
    this.onlinePurchaseabilityMessageTextView = onlinePurchaseabilityMessageTextView;
    this.priceLayout = priceLayout;
    this.priceTextView = priceTextView;
    this.proPlusPriceTag = proPlusPriceTag;
    this.productImageView = productImageView;
    this.productNameTextView = productNameTextView;
    this.productNumberTextView = productNumberTextView;
    this.quantitySelectorView = quantitySelectorView;
    this.reorderButton = reorderButton;
    this.reorderContainer = reorderContainer;
    this.replacementProductTextView = replacementProductTextView;
    this.salesNumberTextView = salesNumberTextView;
    this.unitPriceTextView = unitPriceTextView;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout, so callers get the root without a
   * cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root's layout_ attributes are not turned into LayoutParams, and the
   * caller must attach the view itself.
   */
  @NonNull
  public static ViewPurchasedItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent lets the inflater build LayoutParams for the root even when it is not
   * attached; attachToParent true with a null parent throws NullPointerException at addView.
   */
  @NonNull
  public static ViewPurchasedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false because LayoutInflater returns the parent instead of
    // the new view when attaching, and bind needs the layout's own root.
    View root = inflater.inflate(R.layout.view_purchased_item, parent, false);
    // Attaching is done by hand afterwards, which appends root as parent's last child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also accepts a tree inflated elsewhere. rootView must be a LinearLayout with all 23 IDs among
   * its descendants, since findChildViewById searches only below the root and never matches the
   * root itself.
   */
  @NonNull
  public static ViewPurchasedItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing child view.
    int id;
    // Each step writes id before its lookup. For example, if priceLayout is absent, the first
    // eleven lookups succeed and the message names priceLayout even when later views are absent
    // too. Reordering the steps changes which ID is reported when several are missing.
    missingId: {
      id = R.id.addToCartButton;
      AppCompatButton addToCartButton = ViewBindings.findChildViewById(rootView, id);
      if (addToCartButton == null) {
        break missingId;
      }

      id = R.id.addToCartProgressIndicatorContainer;
      FrameLayout addToCartProgressIndicatorContainer = ViewBindings.findChildViewById(rootView, id);
      if (addToCartProgressIndicatorContainer == null) {
        break missingId;
      }

      id = R.id.addToCartProgressIndicatorView;
      AppCompatImageView addToCartProgressIndicatorView = ViewBindings.findChildViewById(rootView, id);
      if (addToCartProgressIndicatorView == null) {
        break missingId;
      }

      id = R.id.addToCartSuccessStateView;
      AppCompatImageView addToCartSuccessStateView = ViewBindings.findChildViewById(rootView, id);
      if (addToCartSuccessStateView == null) {
        break missingId;
      }

      id = R.id.availabilityTimeTextView;
      AppCompatTextView availabilityTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (availabilityTimeTextView == null) {
        break missingId;
      }

      id = R.id.colorDetailsView;
      ColorDetailsViewImpl_ colorDetailsView = ViewBindings.findChildViewById(rootView, id);
      if (colorDetailsView == null) {
        break missingId;
      }

      id = R.id.dataSheetLinksView;
      DataSheetLinksViewImpl_ dataSheetLinksView = ViewBindings.findChildViewById(rootView, id);
      if (dataSheetLinksView == null) {
        break missingId;
      }

      id = R.id.fulfillmentMessageTextView;
      AppCompatTextView fulfillmentMessageTextView = ViewBindings.findChildViewById(rootView, id);
      if (fulfillmentMessageTextView == null) {
        break missingId;
      }

      id = R.id.inventoryHelpButton;
      AppCompatImageButton inventoryHelpButton = ViewBindings.findChildViewById(rootView, id);
      if (inventoryHelpButton == null) {
        break missingId;
      }

      id = R.id.onSaleTextView;
      AppCompatTextView onSaleTextView = ViewBindings.findChildViewById(rootView, id);
      if (onSaleTextView == null) {
        break missingId;
      }

      id = R.id.onlinePurchaseabilityMessageTextView;
      AppCompatTextView onlinePurchaseabilityMessageTextView = ViewBindings.findChildViewById(rootView, id);
      if (onlinePurchaseabilityMessageTextView == null) {
        break missingId;
      }

      id = R.id.priceLayout;
      LinearLayout priceLayout = ViewBindings.findChildViewById(rootView, id);
      if (priceLayout == null) {
        break missingId;
      }

      id = R.id.priceTextView;
      AppCompatTextView priceTextView = ViewBindings.findChildViewById(rootView, id);
      if (priceTextView == null) {
        break missingId;
      }

      id = R.id.proPlusPriceTag;
      AppCompatTextView proPlusPriceTag = ViewBindings.findChildViewById(rootView, id);
      if (proPlusPriceTag == null) {
        break missingId;
      }

      id = R.id.productImageView;
      AppCompatImageView productImageView = ViewBindings.findChildViewById(rootView, id);
      if (productImageView == null) {
        break missingId;
      }

      id = R.id.productNameTextView;
      AppCompatTextView productNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (productNameTextView == null) {
        break missingId;
      }

      id = R.id.productNumberTextView;
      AppCompatTextView productNumberTextView = ViewBindings.findChildViewById(rootView, id);
      if (productNumberTextView == null) {
        break missingId;
      }

      id = R.id.quantitySelectorView;
      QuantitySelectorView_ quantitySelectorView = ViewBindings.findChildViewById(rootView, id);
      if (quantitySelectorView == null) {
        break missingId;
      }

      id = R.id.reorderButton;
      AppCompatButton reorderButton = ViewBindings.findChildViewById(rootView, id);
      if (reorderButton == null) {
        break missingId;
      }

      id = R.id.reorderContainer;
      RelativeLayout reorderContainer = ViewBindings.findChildViewById(rootView, id);
      if (reorderContainer == null) {
        break missingId;
      }

      id = R.id.replacementProductTextView;
      AppCompatTextView replacementProductTextView = ViewBindings.findChildViewById(rootView, id);
      if (replacementProductTextView == null) {
        break missingId;
      }

      id = R.id.salesNumberTextView;
      AppCompatTextView salesNumberTextView = ViewBindings.findChildViewById(rootView, id);
      if (salesNumberTextView == null) {
        break missingId;
      }

      id = R.id.unitPriceTextView;
      AppCompatTextView unitPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (unitPriceTextView == null) {
        break missingId;
      }

      // Reached only when all 23 lookups returned non-null; the root cast throws
      // ClassCastException if the layout root is not a LinearLayout.
      return new ViewPurchasedItemBinding((LinearLayout) rootView, addToCartButton,
          addToCartProgressIndicatorContainer, addToCartProgressIndicatorView,
          addToCartSuccessStateView, availabilityTimeTextView, colorDetailsView, dataSheetLinksView,
          fulfillmentMessageTextView, inventoryHelpButton, onSaleTextView,
          onlinePurchaseabilityMessageTextView, priceLayout, priceTextView, proPlusPriceTag,
          productImageView, productNameTextView, productNumberTextView, quantitySelectorView,
          reorderButton, reorderContainer, replacementProductTextView, salesNumberTextView,
          unitPriceTextView);
    }
    // getResourceName turns the int ID into a readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is the only failure signal for a missing view; no partially filled
    // binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
