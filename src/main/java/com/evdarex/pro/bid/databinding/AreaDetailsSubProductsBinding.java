/*
 * Binds the area_details_sub_products layout, exposing its product-list text, icon and title views
 * together with its RelativeLayout root, which appears both as areaProducts and through getRoot.
 * The one-argument inflate delegates to the three-argument one, which inflates, attaches if asked,
 * and hands the view to bind. bind looks the three children up one after another and returns a
 * binding only when all are present; otherwise it throws with the resource name of the first ID
 * that failed.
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

public final class AreaDetailsSubProductsBinding implements ViewBinding {
  /**
   * Same instance as areaProducts; this private copy backs getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Obtained by casting the root view, so it is never null once bind returns.
   */
  @NonNull
  public final RelativeLayout areaProducts;

  @NonNull
  public final AppCompatTextView productListEditArea;

  @NonNull
  public final AppCompatImageView projectInfoImageViewProducts;

  @NonNull
  public final AppCompatTextView projectInfoTitleProducts;

  private AreaDetailsSubProductsBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout areaProducts, @NonNull AppCompatTextView productListEditArea,
      @NonNull AppCompatImageView projectInfoImageViewProducts,
      @NonNull AppCompatTextView projectInfoTitleProducts) {
    this.rootView = rootView;
    this.areaProducts = areaProducts;
    this.productListEditArea = productListEditArea;
    this.projectInfoImageViewProducts = projectInfoImageViewProducts;
    this.projectInfoTitleProducts = projectInfoTitleProducts;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates standalone: without a container the root's own layout parameters are not resolved
   * against any parent.
   */
  @NonNull
  public static AreaDetailsSubProductsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AreaDetailsSubProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false, so the inflater only borrows parent for layout parameters;
    // whether the view joins parent is decided by attachToParent just below.
    View root = inflater.inflate(R.layout.area_details_sub_products, parent, false);
    // Requires parent to be non-null whenever attachToParent is true, since parent.addView runs on
    // that path.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AreaDetailsSubProductsBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its ID.
    int id;
    missingId: {
      // A cast, not a lookup: a root of another type fails here with ClassCastException before any
      // child is searched for.
      RelativeLayout areaProducts = (RelativeLayout) rootView;

      // Children are searched in this order, and the first absent one decides which ID the error
      // reports.
      id = R.id.productListEditArea;
      AppCompatTextView productListEditArea = ViewBindings.findChildViewById(rootView, id);
      if (productListEditArea == null) {
        break missingId;
      }

      id = R.id.projectInfoImageView_products;
      AppCompatImageView projectInfoImageViewProducts = ViewBindings.findChildViewById(rootView, id);
      if (projectInfoImageViewProducts == null) {
        break missingId;
      }

      id = R.id.projectInfoTitle_products;
      AppCompatTextView projectInfoTitleProducts = ViewBindings.findChildViewById(rootView, id);
      if (projectInfoTitleProducts == null) {
        break missingId;
      }

      return new AreaDetailsSubProductsBinding((RelativeLayout) rootView, areaProducts,
          productListEditArea, projectInfoImageViewProducts, projectInfoTitleProducts);
    }
    // Reached only through a break, so id names the lookup that returned null; with
    // productListEditArea present and projectInfoImageView_products absent, the message names
    // projectInfoImageView_products.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
