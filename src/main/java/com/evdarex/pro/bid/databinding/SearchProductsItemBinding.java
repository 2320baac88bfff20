/*
 * Binds the search_products_item layout, whose root is a ProductsItem holding an add button, a
 * delete button, an image and a label. inflate hands the root to bind. bind finds the four
 * children in order and builds the binding, or throws naming the first id it could not find.
 */
package com.evdarex.pro.bid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdarex.pro.bid.R;
import com.evdarex.pro.bid.ui.areadetail.areaproduct.ProductsItem;

public final class SearchProductsItemBinding implements ViewBinding {
  /**
   * Typed as ProductsItem; bind casts the root to it, so a layout whose root is another class
   * fails there.
   */
  @NonNull
  private final ProductsItem rootView;

  @NonNull
  public final TextView itemAddButton;

  @NonNull
  public final ImageButton itemDeleteButton;

  @NonNull
  public final ImageView itemImage;

  @NonNull
  public final TextView itemLabel;

  private SearchProductsItemBinding(@NonNull ProductsItem rootView,
      @NonNull TextView itemAddButton, @NonNull ImageButton itemDeleteButton,
      @NonNull ImageView itemImage, @NonNull TextView itemLabel) {
    this.rootView = rootView;
    this.itemAddButton = itemAddButton;
    this.itemDeleteButton = itemDeleteButton;
    this.itemImage = itemImage;
    this.itemLabel = itemLabel;
  }

  @Override
  @NonNull
  public ProductsItem getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchProductsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchProductsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attaching, when asked for, happens on the next line and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.search_products_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchProductsItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // The lookups run add button, delete button, image, label; if item_image and item_label are
    // both absent, the message names item_image.
    missingId: {
      id = R.id.item_add_button;
      TextView itemAddButton = ViewBindings.findChildViewById(rootView, id);
      if (itemAddButton == null) {
        break missingId;
      }

      id = R.id.item_delete_button;
      ImageButton itemDeleteButton = ViewBindings.findChildViewById(rootView, id);
      if (itemDeleteButton == null) {
        break missingId;
      }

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

      // The cast to ProductsItem happens only after all four children are found, so an absent
      // child is reported before a wrong root type.
      return new SearchProductsItemBinding((ProductsItem) rootView, itemAddButton,
          itemDeleteButton, itemImage, itemLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
