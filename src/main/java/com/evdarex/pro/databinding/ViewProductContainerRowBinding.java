/*
 * Binds the children of a RelativeLayout-rooted layout into typed fields. inflate loads
 * R.layout.view_product_media_video and hands the root to bind. bind looks up twelve children by
 * ID in a fixed order and throws a NullPointerException naming the first one that is missing. Most
 * field names differ from the IDs they are read from, so the mapping in bind, not the names,
 * decides which view each field holds.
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

public final class ViewProductContainerRowBinding implements ViewBinding {
  @NonNull
  public final AppCompatTextView availabilityTimeTextView;

  @NonNull
  public final AppCompatTextView fulfillmentMessageTextView;

  @NonNull
  public final AppCompatImageView gallonImageView;

  @NonNull
  public final AppCompatImageButton inventoryHelpButton;

  /**
   * A RelativeLayout child found under R.id.masked, separate from the root held in rootView.
   */
  @NonNull
  public final RelativeLayout mainContainer;

  @NonNull
  public final AppCompatTextView multiplierTextView;

  @NonNull
  public final AppCompatTextView onSaleTextView;

  @NonNull
  public final AppCompatTextView priceTextView;

  @NonNull
  public final AppCompatTextView quantityLabel;

  @NonNull
  public final AppCompatTextView quantityTextView;

  @NonNull
  public final AppCompatTextView salesNumberTextView;

  @NonNull
  public final AppCompatTextView unitPriceTextView;

  /**
   * The inflated root that getRoot returns.
   */
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Stores the references unchecked. Argument order must match the call in bind, because many
   * parameters share the AppCompatTextView type and a swap would still compile.
   */
  public ViewProductContainerRowBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView availabilityTimeTextView,
      @NonNull AppCompatTextView fulfillmentMessageTextView,
      @NonNull AppCompatImageView gallonImageView, @NonNull AppCompatImageButton inventoryHelpButton,
      @NonNull RelativeLayout mainContainer, @NonNull AppCompatTextView multiplierTextView,
      @NonNull AppCompatTextView onSaleTextView, @NonNull AppCompatTextView priceTextView,
      @NonNull AppCompatTextView quantityLabel, @NonNull AppCompatTextView quantityTextView,
      @NonNull AppCompatTextView salesNumberTextView, @NonNull AppCompatTextView unitPriceTextView) {
    this.rootView = rootView;
    this.availabilityTimeTextView = availabilityTimeTextView;
    this.fulfillmentMessageTextView = fulfillmentMessageTextView;
    this.gallonImageView = gallonImageView;
    this.inventoryHelpButton = inventoryHelpButton;
    this.mainContainer = mainContainer;
    this.multiplierTextView = multiplierTextView;
    this.onSaleTextView = onSaleTextView;
    this.priceTextView = priceTextView;
    this.quantityLabel = quantityLabel;
    this.quantityTextView = quantityTextView;
    this.salesNumberTextView = salesNumberTextView;
    this.unitPriceTextView = unitPriceTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProductContainerRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves the view unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewProductContainerRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated layout is R.layout.view_product_media_video. parent, if given, only shapes the
    // root's layout params until the optional addView below, which throws a NullPointerException
    // when parent is null.
    View root = inflater.inflate(R.layout.view_product_media_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewProductContainerRowBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order decides which ID the failure message names: id is updated before each search
    // and is left pointing at the first one that returned null.
    missingId: {
      id = R.id.availabilityTimeTextView;
      AppCompatTextView availabilityTimeTextView = rootView.findViewById(id);
      if (availabilityTimeTextView == null) {
        break missingId;
      }

      // fulfillmentMessageTextView is read from R.id.gallonImageView, and gallonImageView from
      // R.id.gallonsPerCoatForWalls, so the field names do not follow the IDs.
      id = R.id.gallonImageView;
      AppCompatTextView fulfillmentMessageTextView = rootView.findViewById(id);
      if (fulfillmentMessageTextView == null) {
        break missingId;
      }

      id = R.id.gallonsPerCoatForWalls;
      // The assignment casts the found view to AppCompatImageView, so a view of another class with
      // this ID throws ClassCastException instead of taking the null branch.
      AppCompatImageView gallonImageView = rootView.findViewById(id);
      if (gallonImageView == null) {
        break missingId;
      }

      id = R.id.item_image;
      AppCompatImageButton inventoryHelpButton = rootView.findViewById(id);
      if (inventoryHelpButton == null) {
        break missingId;
      }

      id = R.id.masked;
      RelativeLayout mainContainer = rootView.findViewById(id);
      if (mainContainer == null) {
        break missingId;
      }

      id = R.id.navigationAccount;
      AppCompatTextView multiplierTextView = rootView.findViewById(id);
      if (multiplierTextView == null) {
        break missingId;
      }

      id = R.id.orderDetailsProgressBar;
      AppCompatTextView onSaleTextView = rootView.findViewById(id);
      if (onSaleTextView == null) {
        break missingId;
      }

      id = R.id.pricingMethodLabel_textView;
      AppCompatTextView priceTextView = rootView.findViewById(id);
      if (priceTextView == null) {
        break missingId;
      }

      id = R.id.question3InputView;
      AppCompatTextView quantityLabel = rootView.findViewById(id);
      if (quantityLabel == null) {
        break missingId;
      }

      id = R.id.question4;
      AppCompatTextView quantityTextView = rootView.findViewById(id);
      if (quantityTextView == null) {
        break missingId;
      }

      id = R.id.saveMaterialsPriceButton;
      AppCompatTextView salesNumberTextView = rootView.findViewById(id);
      if (salesNumberTextView == null) {
        break missingId;
      }

      id = R.id.viewStatementButton;
      AppCompatTextView unitPriceTextView = rootView.findViewById(id);
      if (unitPriceTextView == null) {
        break missingId;
      }

      // Reached only when every lookup found a view; the root cast throws ClassCastException if
      // the layout root is not a RelativeLayout.
      return new ViewProductContainerRowBinding((RelativeLayout) rootView, availabilityTimeTextView,
          fulfillmentMessageTextView, gallonImageView, inventoryHelpButton, mainContainer,
          multiplierTextView, onSaleTextView, priceTextView, quantityLabel, quantityTextView,
          salesNumberTextView, unitPriceTextView);
    }
    // Converts the failing numeric ID to its full resource name so the exception says which view
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
