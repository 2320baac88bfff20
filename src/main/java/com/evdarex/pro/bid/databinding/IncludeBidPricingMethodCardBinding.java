/*
 * Binds the pricing method card layout to typed view references. inflate builds
 * R.layout.include_bid_pricing_method_card and passes its root to bind. bind fetches four children
 * by id in a fixed order, stops at the first one absent and throws with that id's name. Otherwise
 * it returns an instance that also exposes the root RelativeLayout under two names. Callers
 * receive either a binding with all fields set or an exception, never a partial binding.
 */
package com.evdarex.pro.bid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdarex.pro.bid.R;

public final class IncludeBidPricingMethodCardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView pricingMethodDetailTextView;

  @NonNull
  public final ImageView pricingMethodImageImageView;

  /**
   * Refers to the same RelativeLayout as rootView; bind fills both from one cast.
   */
  @NonNull
  public final RelativeLayout pricingMethodLayoutRelativeLayout;

  @NonNull
  public final AppCompatTextView pricingMethodSubTitleTextView;

  @NonNull
  public final AppCompatTextView pricingMethodTitleTextView;

  private IncludeBidPricingMethodCardBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView pricingMethodDetailTextView,
      @NonNull ImageView pricingMethodImageImageView,
      @NonNull RelativeLayout pricingMethodLayoutRelativeLayout,
      @NonNull AppCompatTextView pricingMethodSubTitleTextView,
      @NonNull AppCompatTextView pricingMethodTitleTextView) {
    this.rootView = rootView;
    this.pricingMethodDetailTextView = pricingMethodDetailTextView;
    this.pricingMethodImageImageView = pricingMethodImageImageView;
    this.pricingMethodLayoutRelativeLayout = pricingMethodLayoutRelativeLayout;
    this.pricingMethodSubTitleTextView = pricingMethodSubTitleTextView;
    this.pricingMethodTitleTextView = pricingMethodTitleTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeBidPricingMethodCardBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeBidPricingMethodCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here because attachToRoot is false; the view returned
    // is the card's root.
    View root = inflater.inflate(R.layout.include_bid_pricing_method_card, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeBidPricingMethodCardBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    // id holds the id of the latest lookup, so leaving this block early means that id was the
    // first one not found. For instance, a missing pricingMethodTitle_textView is reported only
    // after the other three children were found.
    missingId: {
      id = R.id.pricingMethodDetail_textView;
      AppCompatTextView pricingMethodDetailTextView = ViewBindings.findChildViewById(rootView, id);
      if (pricingMethodDetailTextView == null) {
        break missingId;
      }

      id = R.id.pricingMethodImage_imageView;
      ImageView pricingMethodImageImageView = ViewBindings.findChildViewById(rootView, id);
      if (pricingMethodImageImageView == null) {
        break missingId;
      }

      // The root is cast, not looked up, and this step does not touch id, so a wrong root type
      // raises ClassCastException rather than the missing-view message.
      RelativeLayout pricingMethodLayoutRelativeLayout = (RelativeLayout) rootView;

      id = R.id.pricingMethodSubTitle_textView;
      AppCompatTextView pricingMethodSubTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (pricingMethodSubTitleTextView == null) {
        break missingId;
      }

      id = R.id.pricingMethodTitle_textView;
      AppCompatTextView pricingMethodTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (pricingMethodTitleTextView == null) {
        break missingId;
      }

      return new IncludeBidPricingMethodCardBinding((RelativeLayout) rootView,
          pricingMethodDetailTextView, pricingMethodImageImageView,
          pricingMethodLayoutRelativeLayout, pricingMethodSubTitleTextView,
          pricingMethodTitleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
