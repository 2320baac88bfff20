/*
 * Wraps the bid_detail_products_item layout in typed references to its image and label. Both
 * inflate overloads end in bind, which looks each required child up by id under the root, casts
 * the root to BidDetailProductsItem and builds the holder.
 */
package com.evdarex.pro.bid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdarex.pro.bid.R;
import com.evdarex.pro.bid.ui.biddetail.products.BidDetailProductsItem;

public final class BidDetailProductsItemBinding implements ViewBinding {
  @NonNull
  private final BidDetailProductsItem rootView;

  @NonNull
  public final ImageView itemImage;

  @NonNull
  public final TextView itemLabel;

  private BidDetailProductsItemBinding(@NonNull BidDetailProductsItem rootView,
      @NonNull ImageView itemImage, @NonNull TextView itemLabel) {
    this.rootView = rootView;
    this.itemImage = itemImage;
    this.itemLabel = itemLabel;
  }

  @Override
  @NonNull
  public BidDetailProductsItem getRoot() {
    return rootView;
  }

  @NonNull
  public static BidDetailProductsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BidDetailProductsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout's own root rather than the parent, which bind
    // needs for its cast. The parent still supplies layout params, and attaching is then done by
    // hand.
    View root = inflater.inflate(R.layout.bid_detail_products_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BidDetailProductsItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      id = R.id.item_image;
      ImageView itemImage = ViewBindings.findChildViewById(rootView, id);
      if (itemImage == null) {
        break missingId;
      }

      id = R.id.item_label;
      TextView itemLabel = ViewBindings.findChildViewById(rootView, id);
      if (itemLabel == null) {
        break missingId;
      }

      // Throws ClassCastException if bind was handed a view that is not a BidDetailProductsItem.
      return new BidDetailProductsItemBinding((BidDetailProductsItem) rootView, itemImage,
          itemLabel);
    }
    // Example: with item_image found but item_label absent, id still holds R.id.item_label, so the
    // message names item_label in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
