/*
 * Binds the views of the tintable-products quantity layout to typed fields, either from a freshly
 * inflated layout or from an existing view tree. Both inflate overloads end in bind, which looks
 * up four child views by ID and fails fast if any is absent. The layout root must be a
 * RelativeLayout, because bind casts it to one.
 */
package com.evdarex.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.evdarex.pro.R;
import com.evdarex.pro.view.QuantitySelectorView_;

public final class ViewTintableProductsQuantityBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageButton helpButton;

  @NonNull
  public final QuantitySelectorView_ quantitySelectorView;

  @NonNull
  public final Spinner sizeUnitsSpinner;

  @NonNull
  public final AppCompatTextView sizeUnitsTextView;

  public ViewTintableProductsQuantityBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageButton helpButton, @NonNull QuantitySelectorView_ quantitySelectorView,
      @NonNull Spinner sizeUnitsSpinner, @NonNull AppCompatTextView sizeUnitsTextView) {
    this.rootView = rootView;
    this.helpButton = helpButton;
    this.quantitySelectorView = quantitySelectorView;
    this.sizeUnitsSpinner = sizeUnitsSpinner;
    this.sizeUnitsTextView = sizeUnitsTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTintableProductsQuantityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTintableProductsQuantityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the layout gets its layout params; attachToParent is always
    // false here, so the returned root is the layout's own root view, which bind needs for its
    // RelativeLayout cast.
    View root = inflater.inflate(R.layout.view_tintable_products_quantity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTintableProductsQuantityBinding bind(@NonNull View rootView) {
    int id;
    // Before each lookup, id is set to the ID being searched, so breaking out of this block leaves
    // id naming the first missing view, and the exception reports that resource name.
    missingId: {
      id = R.id.hoursButton;
      // The helpButton field is filled from R.id.hoursButton, and the next three lookups likewise
      // map their IDs onto the fields declared above.
      AppCompatImageButton helpButton = rootView.findViewById(R.id.hoursButton);
      if (helpButton == null) {
        break missingId;
      }

      id = R.id.question3InputViewContainer;
      QuantitySelectorView_ quantitySelectorView = rootView.findViewById(R.id.question3InputViewContainer);
      if (quantitySelectorView == null) {
        break missingId;
      }

      id = R.id.sortButton;
      Spinner sizeUnitsSpinner = rootView.findViewById(R.id.sortButton);
      if (sizeUnitsSpinner == null) {
        break missingId;
      }

      id = R.id.space_around;
      AppCompatTextView sizeUnitsTextView = rootView.findViewById(R.id.space_around);
      if (sizeUnitsTextView == null) {
        break missingId;
      }

      // Reached only when all four views were found; a root that is not a RelativeLayout throws
      // ClassCastException here.
      return new ViewTintableProductsQuantityBinding((RelativeLayout) rootView, helpButton,
          quantitySelectorView, sizeUnitsSpinner, sizeUnitsTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
