/*
 * Wraps the cart icon layout, a RelativeLayout holding a badge image and an icon image. Both
 * inflate overloads end in bind, which finds the two images below the root and builds the binding
 * only when both are present. A caller therefore never gets a binding with a missing image,
 * because bind throws before any object is made.
 */
package com.evdarex.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdarex.pro.R;

public final class CartIconCustomActionLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView cartBadge;

  @NonNull
  public final AppCompatImageView cartIconImageView;

  private CartIconCustomActionLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView cartBadge, @NonNull AppCompatImageView cartIconImageView) {
    this.rootView = rootView;
    this.cartBadge = cartBadge;
    this.cartIconImageView = cartIconImageView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CartIconCustomActionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CartIconCustomActionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach set to false even when attaching is wanted. Passing true
    // would make inflate return the parent instead of the layout's own root, and bind must receive
    // that root. The parent still supplies layout params.
    View root = inflater.inflate(R.layout.cart_icon_custom_action_layout, parent, false);
    // A true flag with a null parent fails here, so callers that attach must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CartIconCustomActionLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.cartBadge;
      AppCompatImageView cartBadge = ViewBindings.findChildViewById(rootView, id);
      if (cartBadge == null) {
        break missingId;
      }

      id = R.id.cartIconImageView;
      AppCompatImageView cartIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (cartIconImageView == null) {
        break missingId;
      }

      // The cast assumes the layout's top view is a RelativeLayout, since only the children were
      // checked.
      return new CartIconCustomActionLayoutBinding((RelativeLayout) rootView, cartBadge,
          cartIconImageView);
    }
    // This is reached only by a break, and id still holds the lookup that failed. For example,
    // when the badge is absent the message ends in id/cartBadge.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
