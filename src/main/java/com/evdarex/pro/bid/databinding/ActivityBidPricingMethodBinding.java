/*
 * Gives typed access to the views of the activity_bid_pricing_method layout, so callers can reach
 * them without doing their own lookups. Both inflate overloads end in bind, and a caller can also
 * pass an already inflated tree to bind directly. bind finds each required view by id under the
 * root and wraps the app bar and the three included pricing-method cards in their own binding
 * objects. Only then does it call the private constructor, so an instance never exists with a null
 * field. getRoot returns the top of the tree for the caller to display or attach.
 */
package com.evdarex.pro.bid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdarex.pro.bid.R;

public final class ActivityBidPricingMethodBinding implements ViewBinding {
  /**
   * The top view of the tree. The cast in bind requires the layout's root element to be a
   * RelativeLayout, so a change of root type there must be matched here.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayoutBinding appBarLayout;

  /**
   * The three card fields share one binding type because bind passes each of the three include ids
   * to IncludeBidPricingMethodCardBinding.bind separately.
   */
  @NonNull
  public final IncludeBidPricingMethodCardBinding areaSubtotalsMethodCardIncludeLayout;

  @NonNull
  public final LinearLayout pricingMethodContentContainerLinearLayout;

  @NonNull
  public final TextView pricingMethodHeaderTextView;

  @NonNull
  public final ScrollView pricingMethodScrollView;

  @NonNull
  public final TextView pricingMethodSubHeaderTextView;

  @NonNull
  public final IncludeBidPricingMethodCardBinding projectTotalMethodCardIncludeLayout;

  @NonNull
  public final IncludeBidPricingMethodCardBinding taskPricingMethodCardIncludeLayout;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ActivityBidPricingMethodBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayoutBinding appBarLayout,
      @NonNull IncludeBidPricingMethodCardBinding areaSubtotalsMethodCardIncludeLayout,
      @NonNull LinearLayout pricingMethodContentContainerLinearLayout,
      @NonNull TextView pricingMethodHeaderTextView, @NonNull ScrollView pricingMethodScrollView,
      @NonNull TextView pricingMethodSubHeaderTextView,
      @NonNull IncludeBidPricingMethodCardBinding projectTotalMethodCardIncludeLayout,
      @NonNull IncludeBidPricingMethodCardBinding taskPricingMethodCardIncludeLayout) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.areaSubtotalsMethodCardIncludeLayout = areaSubtotalsMethodCardIncludeLayout;
    this.pricingMethodContentContainerLinearLayout = pricingMethodContentContainerLinearLayout;
    this.pricingMethodHeaderTextView = pricingMethodHeaderTextView;
    this.pricingMethodScrollView = pricingMethodScrollView;
    this.pricingMethodSubHeaderTextView = pricingMethodSubHeaderTextView;
    this.projectTotalMethodCardIncludeLayout = projectTotalMethodCardIncludeLayout;
    this.taskPricingMethodCardIncludeLayout = taskPricingMethodCardIncludeLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBidPricingMethodBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBidPricingMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params for the root, and
    // attaching is left to the addView below. With attachToParent true, parent must be non-null,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.activity_bid_pricing_method, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach and sees the same root, so the returned binding refers to the
    // view that was added.
    return bind(root);
  }

  @NonNull
  public static ActivityBidPricingMethodBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to report its resource name.
    int id;
    missingId: {
      // id is set before every lookup so that, after an early break, it still holds the id that
      // failed. Only the first missing view in this order is reported, even if several are absent.
      id = R.id.appBarLayout;
      View appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }
      // The include's root is handed to the app bar's own binding, so its inner views are reached
      // through that nested object rather than from this root.
      AppBarLayoutBinding binding_appBarLayout = AppBarLayoutBinding.bind(appBarLayout);

      id = R.id.areaSubtotalsMethodCard_includeLayout;
      View areaSubtotalsMethodCardIncludeLayout = ViewBindings.findChildViewById(rootView, id);
      if (areaSubtotalsMethodCardIncludeLayout == null) {
        break missingId;
      }
      IncludeBidPricingMethodCardBinding binding_areaSubtotalsMethodCardIncludeLayout = IncludeBidPricingMethodCardBinding.bind(areaSubtotalsMethodCardIncludeLayout);

      id = R.id.pricingMethodContentContainer_linearLayout;
      // The result is assigned straight to LinearLayout, so the widget at this id must be a
      // LinearLayout or subclass, or the assignment throws ClassCastException.
      LinearLayout pricingMethodContentContainerLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (pricingMethodContentContainerLinearLayout == null) {
        break missingId;
      }

      id = R.id.pricingMethodHeader_textView;
      TextView pricingMethodHeaderTextView = ViewBindings.findChildViewById(rootView, id);
      if (pricingMethodHeaderTextView == null) {
        break missingId;
      }

      id = R.id.pricingMethod_scrollView;
      ScrollView pricingMethodScrollView = ViewBindings.findChildViewById(rootView, id);
      if (pricingMethodScrollView == null) {
        break missingId;
      }

      id = R.id.pricingMethodSubHeader_textView;
      TextView pricingMethodSubHeaderTextView = ViewBindings.findChildViewById(rootView, id);
      if (pricingMethodSubHeaderTextView == null) {
        break missingId;
      }

      id = R.id.projectTotalMethodCard_includeLayout;
      View projectTotalMethodCardIncludeLayout = ViewBindings.findChildViewById(rootView, id);
      if (projectTotalMethodCardIncludeLayout == null) {
        break missingId;
      }
      IncludeBidPricingMethodCardBinding binding_projectTotalMethodCardIncludeLayout = IncludeBidPricingMethodCardBinding.bind(projectTotalMethodCardIncludeLayout);

      id = R.id.taskPricingMethodCard_includeLayout;
      View taskPricingMethodCardIncludeLayout = ViewBindings.findChildViewById(rootView, id);
      if (taskPricingMethodCardIncludeLayout == null) {
        break missingId;
      }
      IncludeBidPricingMethodCardBinding binding_taskPricingMethodCardIncludeLayout = IncludeBidPricingMethodCardBinding.bind(taskPricingMethodCardIncludeLayout);

      // Reached only when all eight lookups returned views.
      return new ActivityBidPricingMethodBinding((RelativeLayout) rootView, binding_appBarLayout,
          binding_areaSubtotalsMethodCardIncludeLayout, pricingMethodContentContainerLinearLayout,
          pricingMethodHeaderTextView, pricingMethodScrollView, pricingMethodSubHeaderTextView,
          binding_projectTotalMethodCardIncludeLayout, binding_taskPricingMethodCardIncludeLayout);
    }
    // Reached only after a break. getResourceName turns the numeric id into its package:type/name
    // form, so the exception names the view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
