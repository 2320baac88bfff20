/*
 * Binds the cart item product details layout: a LinearLayout root with three text views for the
 * product name, product number and sales number. Callers either inflate through an overload or
 * bind an already inflated tree. bind looks up the three views in that order and stops at the
 * first one missing; the exception names that id. The binding holds only view references and no
 * text.
 */
package com.evdarex.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdarex.pro.R;

public final class IncludeCartItemProductDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView productNameTextView;

  @NonNull
  public final AppCompatTextView productNumberTextView;

  @NonNull
  public final AppCompatTextView salesNumberTextView;

  private IncludeCartItemProductDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView productNameTextView,
      @NonNull AppCompatTextView productNumberTextView,
      @NonNull AppCompatTextView salesNumberTextView) {
    this.rootView = rootView;
    this.productNameTextView = productNameTextView;
    this.productNumberTextView = productNumberTextView;
    this.salesNumberTextView = salesNumberTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent and no attaching, so the caller must add getRoot() to a hierarchy and the root gets
   * no container layout params until then.
   */
  @NonNull
  public static IncludeCartItemProductDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeCartItemProductDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added manually below; attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.include_cart_item_product_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeCartItemProductDetailsBinding bind(@NonNull View rootView) {
    // Tracks the current lookup. If productNameTextView is found but productNumberTextView is not,
    // id holds R.id.productNumberTextView, salesNumberTextView is never searched, and the message
    // names the product number view.
    int id;
    missingId: {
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

      id = R.id.salesNumberTextView;
      AppCompatTextView salesNumberTextView = ViewBindings.findChildViewById(rootView, id);
      if (salesNumberTextView == null) {
        break missingId;
      }

      // The root is cast last, after all three lookups, so a non-LinearLayout root fails with
      // ClassCastException only when every child was found.
      return new IncludeCartItemProductDetailsBinding((LinearLayout) rootView, productNameTextView,
          productNumberTextView, salesNumberTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
