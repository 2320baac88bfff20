/*
 * Exposes the views of the activity_bid_price layout as typed fields: header and sub-header text,
 * a LinearLayout, a RelativeLayout, three AppCompatButtons, a progress bar, and nested bindings
 * for the app bar and the pricing content. Inflate creates the view tree and passes it to bind.
 * Bind searches for each of ten ids in a fixed order and builds the two nested bindings from their
 * included views. It calls the private constructor only once every search has succeeded. Otherwise
 * the first missing id stops the search, and a NullPointerException names that id.
 */
package com.evdarex.pro.bid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdarex.pro.bid.R;

public final class ActivityBidPriceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayoutBinding appBarLayout;

  /**
   * Typed as AppCompatTextView, so the view under bidPriceHeader_textView must be that class or a
   * subclass. The generic lookup's result is cast on assignment and throws ClassCastException
   * otherwise.
   */
  @NonNull
  public final AppCompatTextView bidPriceHeaderTextView;

  @NonNull
  public final TextView bidPriceSubHeaderTextView;

  /**
   * This container is a field in its own right. The buttons are found by their own searches under
   * rootView, not through this layout.
   */
  @NonNull
  public final RelativeLayout buttonLayoutRelativeLayout;

  @NonNull
  public final AppCompatButton discardBidPriceButton;

  /**
   * A ContentLoadingProgressBar under the priceProgressBar id. Its show and hide calls apply a
   * short delay and a minimum display time.
   */
  @NonNull
  public final ContentLoadingProgressBar priceProgressBar;

  @NonNull
  public final LinearLayout priceTypeLayoutLinearLayout;

  /**
   * This is the binding of the included pricing content, built by
   * PricingContentLayoutBinding.bind, not a plain view.
   */
  @NonNull
  public final PricingContentLayoutBinding pricingContentView;

  @NonNull
  public final AppCompatButton saveBidPriceButton;

  @NonNull
  public final AppCompatButton secondaryBidPriceButton;

  private ActivityBidPriceBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayoutBinding appBarLayout, @NonNull AppCompatTextView bidPriceHeaderTextView,
      @NonNull TextView bidPriceSubHeaderTextView,
      @NonNull RelativeLayout buttonLayoutRelativeLayout,
      @NonNull AppCompatButton discardBidPriceButton, @NonNull ContentLoadingProgressBar priceProgressBar,
      @NonNull LinearLayout priceTypeLayoutLinearLayout,
      @NonNull PricingContentLayoutBinding pricingContentView,
      @NonNull AppCompatButton saveBidPriceButton, @NonNull AppCompatButton secondaryBidPriceButton) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.bidPriceHeaderTextView = bidPriceHeaderTextView;
    this.bidPriceSubHeaderTextView = bidPriceSubHeaderTextView;
    this.buttonLayoutRelativeLayout = buttonLayoutRelativeLayout;
    this.discardBidPriceButton = discardBidPriceButton;
    this.priceProgressBar = priceProgressBar;
    this.priceTypeLayoutLinearLayout = priceTypeLayoutLinearLayout;
    this.pricingContentView = pricingContentView;
    this.saveBidPriceButton = saveBidPriceButton;
    this.secondaryBidPriceButton = secondaryBidPriceButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBidPriceBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBidPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so the inflater can build the root's layout params. Attaching is done
    // by the addView below.
    View root = inflater.inflate(R.layout.activity_bid_price, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBidPriceBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each id is stored before its search, so on break it names the absent view. For example, if
    // saveBidPrice_button is absent, eight lookups succeed, id is left as
    // R.id.saveBidPrice_button, and secondaryBidPrice_button is never checked.
    missingId: {
      id = R.id.appBarLayout;
      View appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }
      AppBarLayoutBinding binding_appBarLayout = AppBarLayoutBinding.bind(appBarLayout);

      id = R.id.bidPriceHeader_textView;
      AppCompatTextView bidPriceHeaderTextView = ViewBindings.findChildViewById(rootView, id);
      if (bidPriceHeaderTextView == null) {
        break missingId;
      }

      id = R.id.bidPriceSubHeader_textView;
      TextView bidPriceSubHeaderTextView = ViewBindings.findChildViewById(rootView, id);
      if (bidPriceSubHeaderTextView == null) {
        break missingId;
      }

      id = R.id.buttonLayout_relativeLayout;
      RelativeLayout buttonLayoutRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLayoutRelativeLayout == null) {
        break missingId;
      }

      id = R.id.discardBidPrice_button;
      AppCompatButton discardBidPriceButton = ViewBindings.findChildViewById(rootView, id);
      if (discardBidPriceButton == null) {
        break missingId;
      }

      id = R.id.priceProgressBar;
      ContentLoadingProgressBar priceProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (priceProgressBar == null) {
        break missingId;
      }

      id = R.id.priceTypeLayout_linearLayout;
      LinearLayout priceTypeLayoutLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (priceTypeLayoutLinearLayout == null) {
        break missingId;
      }

      id = R.id.pricing_content_view;
      View pricingContentView = ViewBindings.findChildViewById(rootView, id);
      if (pricingContentView == null) {
        break missingId;
      }
      // Reached only after the included view was found; the views inside it are checked by
      // PricingContentLayoutBinding.bind, not here.
      PricingContentLayoutBinding binding_pricingContentView = PricingContentLayoutBinding.bind(pricingContentView);

      id = R.id.saveBidPrice_button;
      AppCompatButton saveBidPriceButton = ViewBindings.findChildViewById(rootView, id);
      if (saveBidPriceButton == null) {
        break missingId;
      }

      id = R.id.secondaryBidPrice_button;
      AppCompatButton secondaryBidPriceButton = ViewBindings.findChildViewById(rootView, id);
      if (secondaryBidPriceButton == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout, or it throws
      // ClassCastException.
      return new ActivityBidPriceBinding((RelativeLayout) rootView, binding_appBarLayout,
          bidPriceHeaderTextView, bidPriceSubHeaderTextView, buttonLayoutRelativeLayout,
          discardBidPriceButton, priceProgressBar, priceTypeLayoutLinearLayout,
          binding_pricingContentView, saveBidPriceButton, secondaryBidPriceButton);
    }
    // The resource name of the id held at the break, in package:type/entry form, is appended to
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
