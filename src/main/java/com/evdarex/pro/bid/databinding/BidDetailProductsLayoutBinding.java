/*
 * Binds the bid_detail_products_layout tree for the products tile: title row and divider, product
 * count, two list containers, empty-state text, and the view and hide toggles. Either inflate
 * overload leads to bind, which checks each required child by id in a fixed order, wraps the
 * divider in its own PreviewDividerBinding and returns the holder. The root is a
 * BidDetailProductsLayout, and the same object also fills productTileCustomView.
 */
package com.evdarex.pro.bid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdarex.pro.bid.R;
import com.evdarex.pro.bid.ui.biddetail.products.BidDetailProductsLayout;

public final class BidDetailProductsLayoutBinding implements ViewBinding {
  @NonNull
  private final BidDetailProductsLayout rootView;

  @NonNull
  public final LinearLayout parentHolder;

  /**
   * Refers to the same object as the root: bind assigns it from the cast root view, so this field
   * and getRoot return one view.
   */
  @NonNull
  public final BidDetailProductsLayout productTileCustomView;

  @NonNull
  public final AppCompatTextView productsTileEmptyStateTextView;

  @NonNull
  public final AppCompatTextView productsTileHideProductsTextView;

  @NonNull
  public final LinearLayout productsTileListContainerLinearLayout;

  @NonNull
  public final RelativeLayout productsTileListContainerRelativeLayout;

  @NonNull
  public final AppCompatTextView productsTileProductCountTextView;

  /**
   * Holds a binding wrapped around the divider child rather than the raw view, so the divider's
   * own children are reached through it.
   */
  @NonNull
  public final PreviewDividerBinding productsTileTitleDividerView;

  @NonNull
  public final LinearLayout productsTileTitleParentHolder;

  @NonNull
  public final AppCompatTextView productsTileTitleTextView;

  @NonNull
  public final AppCompatTextView productsTileViewProductsTextView;

  private BidDetailProductsLayoutBinding(@NonNull BidDetailProductsLayout rootView,
      @NonNull LinearLayout parentHolder,
      @NonNull BidDetailProductsLayout productTileCustomView,
      @NonNull AppCompatTextView productsTileEmptyStateTextView,
      @NonNull AppCompatTextView productsTileHideProductsTextView,
      @NonNull LinearLayout productsTileListContainerLinearLayout,
      @NonNull RelativeLayout productsTileListContainerRelativeLayout,
      @NonNull AppCompatTextView productsTileProductCountTextView,
      @NonNull PreviewDividerBinding productsTileTitleDividerView,
      @NonNull LinearLayout productsTileTitleParentHolder,
      @NonNull AppCompatTextView productsTileTitleTextView,
      @NonNull AppCompatTextView productsTileViewProductsTextView) {
    this.rootView = rootView;
    this.parentHolder = parentHolder;
    this.productTileCustomView = productTileCustomView;
    this.productsTileEmptyStateTextView = productsTileEmptyStateTextView;
    this.productsTileHideProductsTextView = productsTileHideProductsTextView;
    this.productsTileListContainerLinearLayout = productsTileListContainerLinearLayout;
    this.productsTileListContainerRelativeLayout = productsTileListContainerRelativeLayout;
    this.productsTileProductCountTextView = productsTileProductCountTextView;
    this.productsTileTitleDividerView = productsTileTitleDividerView;
    this.productsTileTitleParentHolder = productsTileTitleParentHolder;
    this.productsTileTitleTextView = productsTileTitleTextView;
    this.productsTileViewProductsTextView = productsTileViewProductsTextView;
  }

  @Override
  @NonNull
  public BidDetailProductsLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BidDetailProductsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the returned root carries no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BidDetailProductsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false makes inflate return the layout root instead of the parent, which bind
    // requires. The parent is used only for layout params before the optional manual addView.
    View root = inflater.inflate(R.layout.bid_detail_products_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BidDetailProductsLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported in the exception below.
    int id;
    // Checks run from parentHolder to productsTileViewProducts_textView in that order. When
    // several children are missing, only the first one in that order is reported.
    missingId: {
      id = R.id.parentHolder;
      LinearLayout parentHolder = ViewBindings.findChildViewById(rootView, id);
      if (parentHolder == null) {
        break missingId;
      }

      // No lookup happens here, so this step cannot break out. Because parentHolder is checked
      // first, a missing parentHolder is reported before a root of the wrong type would raise
      // ClassCastException at this cast.
      BidDetailProductsLayout productTileCustomView = (BidDetailProductsLayout) rootView;

      id = R.id.productsTileEmptyState_textView;
      AppCompatTextView productsTileEmptyStateTextView = ViewBindings.findChildViewById(rootView, id);
      if (productsTileEmptyStateTextView == null) {
        break missingId;
      }

      id = R.id.productsTileHideProducts_textView;
      AppCompatTextView productsTileHideProductsTextView = ViewBindings.findChildViewById(rootView, id);
      if (productsTileHideProductsTextView == null) {
        break missingId;
      }

      id = R.id.productsTileListContainer_linearLayout;
      LinearLayout productsTileListContainerLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (productsTileListContainerLinearLayout == null) {
        break missingId;
      }

      id = R.id.productsTileListContainer_relativeLayout;
      RelativeLayout productsTileListContainerRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (productsTileListContainerRelativeLayout == null) {
        break missingId;
      }

      id = R.id.productsTileProductCount_textView;
      AppCompatTextView productsTileProductCountTextView = ViewBindings.findChildViewById(rootView, id);
      if (productsTileProductCountTextView == null) {
        break missingId;
      }

      id = R.id.productsTileTitleDivider_view;
      // Fetched as a plain View because only its presence is tested here. Its inner views are
      // resolved by the nested bind that follows.
      View productsTileTitleDividerView = ViewBindings.findChildViewById(rootView, id);
      if (productsTileTitleDividerView == null) {
        break missingId;
      }
      // The nested bind treats the divider as its root, so its lookups stay inside the divider
      // subtree and cannot pick up same-id views elsewhere in the tile.
      PreviewDividerBinding productsTileTitleDividerBinding = PreviewDividerBinding.bind(productsTileTitleDividerView);

      id = R.id.productsTileTitle_parentHolder;
      LinearLayout productsTileTitleParentHolder = ViewBindings.findChildViewById(rootView, id);
      if (productsTileTitleParentHolder == null) {
        break missingId;
      }

      id = R.id.productsTileTitle_textView;
      AppCompatTextView productsTileTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (productsTileTitleTextView == null) {
        break missingId;
      }

      id = R.id.productsTileViewProducts_textView;
      AppCompatTextView productsTileViewProductsTextView = ViewBindings.findChildViewById(rootView, id);
      if (productsTileViewProductsTextView == null) {
        break missingId;
      }

      // rootView is cast again here, so the root argument and productTileCustomView are the same
      // reference.
      return new BidDetailProductsLayoutBinding((BidDetailProductsLayout) rootView, parentHolder,
          productTileCustomView, productsTileEmptyStateTextView, productsTileHideProductsTextView,
          productsTileListContainerLinearLayout, productsTileListContainerRelativeLayout,
          productsTileProductCountTextView, productsTileTitleDividerBinding,
          productsTileTitleParentHolder, productsTileTitleTextView,
          productsTileViewProductsTextView);
    }
    // Example: with every child present except productsTileTitle_textView, id was last set at that
    // lookup, so the message names it. The later productsTileViewProducts_textView check is never
    // reached.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
