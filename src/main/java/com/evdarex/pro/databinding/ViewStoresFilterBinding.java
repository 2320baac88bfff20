/*
 * Binds the stores filter layout, rooted at a RelativeLayout, to a holder for its checkboxes,
 * filter text views, apply button and containers. inflate creates the layout from
 * R.layout.view_stores_filter and passes it to bind. bind looks up ten children by ID and takes
 * filtersListContainer from the root itself. It then builds the holder, or throws naming the first
 * missing ID. Callers use the fields to wire up the filter controls and getRoot to place the
 * layout.
 */
package com.evdarex.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdarex.pro.R;

public final class ViewStoresFilterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatCheckBox commercialPaintSelectedImage;

  @NonNull
  public final AppCompatTextView commercialPaintStoresFilterButton;

  @NonNull
  public final AppCompatButton filterApplyButton;

  @NonNull
  public final AppCompatTextView filterByText;

  /**
   * Refers to the same RelativeLayout object as rootView, because bind assigns the root here
   * instead of searching for a child. This field and getRoot() return the same view.
   */
  @NonNull
  public final RelativeLayout filtersListContainer;

  @NonNull
  public final AppCompatCheckBox paintStoreSelectedImage;

  @NonNull
  public final AppCompatTextView paintStoresFilterButton;

  @NonNull
  public final AppCompatTextView showStoresThatOfferText;

  @NonNull
  public final AppCompatTextView sprayEquipmentFilterButton;

  @NonNull
  public final AppCompatCheckBox sprayEquipmentSelectedImage;

  /**
   * Unlike filtersListContainer, this is a child found by ID, so it is a separate RelativeLayout
   * inside the root.
   */
  @NonNull
  public final RelativeLayout storeTypesFiltersContainer;

  private ViewStoresFilterBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatCheckBox commercialPaintSelectedImage,
      @NonNull AppCompatTextView commercialPaintStoresFilterButton,
      @NonNull AppCompatButton filterApplyButton, @NonNull AppCompatTextView filterByText,
      @NonNull RelativeLayout filtersListContainer,
      @NonNull AppCompatCheckBox paintStoreSelectedImage,
      @NonNull AppCompatTextView paintStoresFilterButton,
      @NonNull AppCompatTextView showStoresThatOfferText,
      @NonNull AppCompatTextView sprayEquipmentFilterButton,
      @NonNull AppCompatCheckBox sprayEquipmentSelectedImage,
      @NonNull RelativeLayout storeTypesFiltersContainer) {
    this.rootView = rootView;
    this.commercialPaintSelectedImage = commercialPaintSelectedImage;
    this.commercialPaintStoresFilterButton = commercialPaintStoresFilterButton;
    this.filterApplyButton = filterApplyButton;
    this.filterByText = filterByText;
    this.filtersListContainer = filtersListContainer;
    this.paintStoreSelectedImage = paintStoreSelectedImage;
    this.paintStoresFilterButton = paintStoresFilterButton;
    this.showStoresThatOfferText = showStoresThatOfferText;
    this.sprayEquipmentFilterButton = sprayEquipmentFilterButton;
    this.sprayEquipmentSelectedImage = sprayEquipmentSelectedImage;
    this.storeTypesFiltersContainer = storeTypesFiltersContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewStoresFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true the parent must be non-null, because the root is added to it with
   * addView after inflation.
   */
  @NonNull
  public static ViewStoresFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attach keeps the returned view as the layout's own root, which bind casts
    // to RelativeLayout.
    View root = inflater.inflate(R.layout.view_stores_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects the layout root itself, not a parent. The root must be a RelativeLayout, or the cast
   * for filtersListContainer throws ClassCastException once the first four lookups have succeeded.
   */
  @NonNull
  public static ViewStoresFilterBinding bind(@NonNull View rootView) {
    // Set before each lookup, so a break leaves the failing ID in it. The root assignment below
    // leaves it unchanged because that step cannot fail as a missing view.
    int id;
    missingId: {
      id = R.id.commercialPaintSelectedImage;
      AppCompatCheckBox commercialPaintSelectedImage = ViewBindings.findChildViewById(rootView, id);
      if (commercialPaintSelectedImage == null) {
        break missingId;
      }

      id = R.id.commercialPaintStoresFilterButton;
      AppCompatTextView commercialPaintStoresFilterButton = ViewBindings.findChildViewById(rootView, id);
      if (commercialPaintStoresFilterButton == null) {
        break missingId;
      }

      id = R.id.filterApplyButton;
      AppCompatButton filterApplyButton = ViewBindings.findChildViewById(rootView, id);
      if (filterApplyButton == null) {
        break missingId;
      }

      id = R.id.filterByText;
      AppCompatTextView filterByText = ViewBindings.findChildViewById(rootView, id);
      if (filterByText == null) {
        break missingId;
      }

      // The root needs no lookup and no null check. It is the view passed in, so it cannot be
      // missing; only the cast can fail here.
      RelativeLayout filtersListContainer = (RelativeLayout) rootView;

      id = R.id.paintStoreSelectedImage;
      AppCompatCheckBox paintStoreSelectedImage = ViewBindings.findChildViewById(rootView, id);
      if (paintStoreSelectedImage == null) {
        break missingId;
      }

      id = R.id.paintStoresFilterButton;
      AppCompatTextView paintStoresFilterButton = ViewBindings.findChildViewById(rootView, id);
      if (paintStoresFilterButton == null) {
        break missingId;
      }

      id = R.id.showStoresThatOfferText;
      AppCompatTextView showStoresThatOfferText = ViewBindings.findChildViewById(rootView, id);
      if (showStoresThatOfferText == null) {
        break missingId;
      }

      id = R.id.sprayEquipmentFilterButton;
      AppCompatTextView sprayEquipmentFilterButton = ViewBindings.findChildViewById(rootView, id);
      if (sprayEquipmentFilterButton == null) {
        break missingId;
      }

      id = R.id.sprayEquipmentSelectedImage;
      AppCompatCheckBox sprayEquipmentSelectedImage = ViewBindings.findChildViewById(rootView, id);
      if (sprayEquipmentSelectedImage == null) {
        break missingId;
      }

      id = R.id.storeTypesFiltersContainer;
      RelativeLayout storeTypesFiltersContainer = ViewBindings.findChildViewById(rootView, id);
      if (storeTypesFiltersContainer == null) {
        break missingId;
      }

      // The root is passed twice: once as rootView and once, already cast, as
      // filtersListContainer.
      return new ViewStoresFilterBinding((RelativeLayout) rootView,
          commercialPaintSelectedImage, commercialPaintStoresFilterButton, filterApplyButton,
          filterByText, filtersListContainer, paintStoreSelectedImage, paintStoresFilterButton,
          showStoresThatOfferText, sprayEquipmentFilterButton, sprayEquipmentSelectedImage,
          storeTypesFiltersContainer);
    }
    // Names only the first missing of the ten looked-up children. For example, a layout lacking
    // filterApplyButton fails there, before filterByText and the later IDs are checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
