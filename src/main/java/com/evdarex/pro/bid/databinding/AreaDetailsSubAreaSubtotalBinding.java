/*
 * Wraps the area_details_sub_area_subtotal layout, a RelativeLayout holding a subtotal text, an
 * image and a title. inflate builds the tree, optionally attaches it, and calls bind. bind finds
 * the three children by id and reuses the root itself as the areaSubtotal field. A missing child
 * causes a NullPointerException naming its id.
 */
package com.evdarex.pro.bid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdarex.pro.bid.R;

public final class AreaDetailsSubAreaSubtotalBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView areaSubTotal;

  /**
   * areaSubtotal is not looked up; it is the root, so it and rootView are one object. Its name
   * differs from areaSubTotal only in the case of one letter.
   */
  @NonNull
  public final RelativeLayout areaSubtotal;

  @NonNull
  public final AppCompatImageView projectInfoImageViewSubtotal;

  @NonNull
  public final AppCompatTextView projectInfoTitleSubtotal;

  private AreaDetailsSubAreaSubtotalBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView areaSubTotal, @NonNull RelativeLayout areaSubtotal,
      @NonNull AppCompatImageView projectInfoImageViewSubtotal,
      @NonNull AppCompatTextView projectInfoTitleSubtotal) {
    this.rootView = rootView;
    this.areaSubTotal = areaSubTotal;
    this.areaSubtotal = areaSubtotal;
    this.projectInfoImageViewSubtotal = projectInfoImageViewSubtotal;
    this.projectInfoTitleSubtotal = projectInfoTitleSubtotal;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AreaDetailsSubAreaSubtotalBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached tree with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AreaDetailsSubAreaSubtotalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; a non-null parent is needed only when attachToParent is true,
    // for addView.
    View root = inflater.inflate(R.layout.area_details_sub_area_subtotal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AreaDetailsSubAreaSubtotalBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.areaSubTotal;
      AppCompatTextView areaSubTotal = ViewBindings.findChildViewById(rootView, id);
      if (areaSubTotal == null) {
        break missingId;
      }

      // The root is taken as areaSubtotal without a lookup, so id keeps the previous value. This
      // is harmless, because the next step reassigns id before any break can happen.
      RelativeLayout areaSubtotal = (RelativeLayout) rootView;

      id = R.id.projectInfoImageView_subtotal;
      AppCompatImageView projectInfoImageViewSubtotal = ViewBindings.findChildViewById(rootView, id);
      if (projectInfoImageViewSubtotal == null) {
        break missingId;
      }

      id = R.id.projectInfoTitle_subtotal;
      AppCompatTextView projectInfoTitleSubtotal = ViewBindings.findChildViewById(rootView, id);
      if (projectInfoTitleSubtotal == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root is a RelativeLayout.
      return new AreaDetailsSubAreaSubtotalBinding((RelativeLayout) rootView, areaSubTotal,
          areaSubtotal, projectInfoImageViewSubtotal, projectInfoTitleSubtotal);
    }
    // Reports only the first missing child in lookup order, as package:type/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
