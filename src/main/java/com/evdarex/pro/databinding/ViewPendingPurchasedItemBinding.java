/*
 * Binds one pending purchased item row, a LinearLayout. Its children include two custom views from
 * the app's color and product packages, plus text and image views. inflate creates the layout and
 * hands it to bind. bind finds all eleven children by id in a fixed order and throws with the
 * resource name of the first one missing. The binding keeps only final references, so code that
 * fills the row reaches the views through these fields and getRoot.
 */
package com.evdarex.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdarex.pro.R;
import com.evdarex.pro.view.color.ColorDetailsViewImpl_;
import com.evdarex.pro.view.product.DataSheetLinksViewImpl_;

public final class ViewPendingPurchasedItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ColorDetailsViewImpl_ colorDetailsView;

  @NonNull
  public final AppCompatTextView couponAdjustmentTextView;

  @NonNull
  public final DataSheetLinksViewImpl_ dataSheetLinksView;

  @NonNull
  public final AppCompatTextView onSaleTextView;

  @NonNull
  public final AppCompatTextView priceTextView;

  @NonNull
  public final AppCompatImageView productImageView;

  @NonNull
  public final AppCompatTextView productNameTextView;

  @NonNull
  public final AppCompatTextView productNumberTextView;

  @NonNull
  public final AppCompatTextView quantityTextView;

  @NonNull
  public final AppCompatTextView salesNumberTextView;

  @NonNull
  public final AppCompatTextView unitPriceTextView;

  /**
   * Private, so the only route to an instance is bind, which passes every argument only after its
   * lookup has succeeded.
   */
  private ViewPendingPurchasedItemBinding(@NonNull LinearLayout rootView,
      @NonNull ColorDetailsViewImpl_ colorDetailsView,
      @NonNull AppCompatTextView couponAdjustmentTextView,
      @NonNull DataSheetLinksViewImpl_ dataSheetLinksView, @NonNull AppCompatTextView onSaleTextView,
      @NonNull AppCompatTextView priceTextView, @NonNull AppCompatImageView productImageView,
      @NonNull AppCompatTextView productNameTextView,
      @NonNull AppCompatTextView productNumberTextView, @NonNull AppCompatTextView quantityTextView,
      @NonNull AppCompatTextView salesNumberTextView,
      @NonNull AppCompatTextView unitPriceTextView) {
    this.rootView = rootView;
    this.colorDetailsView = colorDetailsView;
    this.couponAdjustmentTextView = couponAdjustmentTextView;
    this.dataSheetLinksView = dataSheetLinksView;
    this.onSaleTextView = onSaleTextView;
    this.priceTextView = priceTextView;
    this.productImageView = productImageView;
    this.productNameTextView = productNameTextView;
    this.productNumberTextView = productNumberTextView;
    this.quantityTextView = quantityTextView;
    this.salesNumberTextView = salesNumberTextView;
    this.unitPriceTextView = unitPriceTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root LinearLayout that bind cast and stored; it is never null once construction
    // has finished.
    return rootView;
  }

  @NonNull
  public static ViewPendingPurchasedItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPendingPurchasedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params; when attachToParent is true, parent must be
    // non-null because addView is then called on it.
    View root = inflater.inflate(R.layout.view_pending_purchased_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child makes it throw after the root may already sit
    // inside parent.
    return bind(root);
  }

  @NonNull
  public static ViewPendingPurchasedItemBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set for the error below.
    int id;
    missingId: {
      // Lookups stop at the first null. With dataSheetLinksView and unitPriceTextView both absent,
      // id holds R.id.dataSheetLinksView at the break and only that name appears in the message.
      id = R.id.colorDetailsView;
      ColorDetailsViewImpl_ colorDetailsView = ViewBindings.findChildViewById(rootView, id);
      if (colorDetailsView == null) {
        break missingId;
      }

      id = R.id.couponAdjustmentTextView;
      AppCompatTextView couponAdjustmentTextView = ViewBindings.findChildViewById(rootView, id);
      if (couponAdjustmentTextView == null) {
        break missingId;
      }

      id = R.id.dataSheetLinksView;
      DataSheetLinksViewImpl_ dataSheetLinksView = ViewBindings.findChildViewById(rootView, id);
      if (dataSheetLinksView == null) {
        break missingId;
      }

      id = R.id.onSaleTextView;
      AppCompatTextView onSaleTextView = ViewBindings.findChildViewById(rootView, id);
      if (onSaleTextView == null) {
        break missingId;
      }

      id = R.id.priceTextView;
      AppCompatTextView priceTextView = ViewBindings.findChildViewById(rootView, id);
      if (priceTextView == null) {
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

      id = R.id.quantityTextView;
      AppCompatTextView quantityTextView = ViewBindings.findChildViewById(rootView, id);
      if (quantityTextView == null) {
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

      // Each argument here has passed its null check, which is what lets every field carry
      // @NonNull.
      return new ViewPendingPurchasedItemBinding((LinearLayout) rootView, colorDetailsView,
          couponAdjustmentTextView, dataSheetLinksView, onSaleTextView, priceTextView,
          productImageView, productNameTextView, productNumberTextView, quantityTextView,
          salesNumberTextView, unitPriceTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message pairs a fixed prefix with the full resource name, and a NullPointerException is
    // thrown so no partial binding escapes.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
