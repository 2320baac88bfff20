/*
 * Gives typed access to the views of the area-price screen from R.layout.activity_area_price,
 * including a nested pricing content layout. inflate builds the tree and hands its root to bind.
 * bind resolves fourteen required ids in order, wraps the app bar and pricing content includes in
 * their own bindings, and only then calls the private constructor. A missing id halts the lookups
 * and raises a NullPointerException naming it, so a returned binding has every field set. getRoot
 * returns the RelativeLayout root.
 */
package com.evdarex.pro.bid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

public final class ActivityAreaPriceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayoutBinding appBarLayout;

  @NonNull
  public final AppCompatTextView areaLabel;

  @NonNull
  public final AppCompatTextView areaNameCount;

  @NonNull
  public final AppCompatTextView areaPriceHeader;

  @NonNull
  public final AppCompatTextView areaValue;

  /**
   * A container exposed as its own field. It is found by id like the buttons, so bind does not
   * check whether those buttons sit inside it.
   */
  @NonNull
  public final RelativeLayout buttonLayout;

  @NonNull
  public final FrameLayout contentContainerFrameLayout;

  @NonNull
  public final AppCompatButton discardButton;

  @NonNull
  public final ContentLoadingProgressBar priceProgressBar;

  /**
   * A nested binding built from the view under R.id.pricing_content_view; its own views are
   * reached through this field, not through fields here.
   */
  @NonNull
  public final PricingContentLayoutBinding pricingContentView;

  @NonNull
  public final AppCompatButton saveGoToSummaryButton;

  @NonNull
  public final AppCompatButton savePriceButton;

  /**
   * Typed as plain TextView while the other labels are AppCompatTextView. The field type fixes the
   * cast bind applies, so the view under R.id.tasks_label only has to be a TextView.
   */
  @NonNull
  public final TextView tasksLabel;

  @NonNull
  public final AppCompatTextView tasksValue;

  private ActivityAreaPriceBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayoutBinding appBarLayout, @NonNull AppCompatTextView areaLabel,
      @NonNull AppCompatTextView areaNameCount, @NonNull AppCompatTextView areaPriceHeader,
      @NonNull AppCompatTextView areaValue, @NonNull RelativeLayout buttonLayout,
      @NonNull FrameLayout contentContainerFrameLayout, @NonNull AppCompatButton discardButton,
      @NonNull ContentLoadingProgressBar priceProgressBar,
      @NonNull PricingContentLayoutBinding pricingContentView,
      @NonNull AppCompatButton saveGoToSummaryButton, @NonNull AppCompatButton savePriceButton,
      @NonNull TextView tasksLabel, @NonNull AppCompatTextView tasksValue) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.areaLabel = areaLabel;
    this.areaNameCount = areaNameCount;
    this.areaPriceHeader = areaPriceHeader;
    this.areaValue = areaValue;
    this.buttonLayout = buttonLayout;
    this.contentContainerFrameLayout = contentContainerFrameLayout;
    this.discardButton = discardButton;
    this.priceProgressBar = priceProgressBar;
    this.pricingContentView = pricingContentView;
    this.saveGoToSummaryButton = saveGoToSummaryButton;
    this.savePriceButton = savePriceButton;
    this.tasksLabel = tasksLabel;
    this.tasksValue = tasksValue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAreaPriceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; the caller is left to place the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAreaPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach argument is kept false so inflate returns the price layout's root, not the
    // parent. Attaching, if requested, is done by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_area_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAreaPriceBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so the error can name it.
    int id;
    // id is assigned before each lookup so a break leaves it on the view not found. For example,
    // with savePriceButton absent, eleven lookups pass and the error names R.id.savePriceButton.
    missingId: {
      id = R.id.appBarLayout;
      View appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }
      // A missing id inside the app bar include throws from AppBarLayoutBinding.bind here, before
      // area_label is looked up.
      AppBarLayoutBinding binding_appBarLayout = AppBarLayoutBinding.bind(appBarLayout);

      id = R.id.area_label;
      AppCompatTextView areaLabel = ViewBindings.findChildViewById(rootView, id);
      if (areaLabel == null) {
        break missingId;
      }

      id = R.id.area_name_count;
      AppCompatTextView areaNameCount = ViewBindings.findChildViewById(rootView, id);
      if (areaNameCount == null) {
        break missingId;
      }

      id = R.id.area_price_header;
      AppCompatTextView areaPriceHeader = ViewBindings.findChildViewById(rootView, id);
      if (areaPriceHeader == null) {
        break missingId;
      }

      id = R.id.area_value;
      AppCompatTextView areaValue = ViewBindings.findChildViewById(rootView, id);
      if (areaValue == null) {
        break missingId;
      }

      id = R.id.buttonLayout;
      RelativeLayout buttonLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLayout == null) {
        break missingId;
      }

      id = R.id.contentContainer_FrameLayout;
      FrameLayout contentContainerFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentContainerFrameLayout == null) {
        break missingId;
      }

      id = R.id.discardButton;
      AppCompatButton discardButton = ViewBindings.findChildViewById(rootView, id);
      if (discardButton == null) {
        break missingId;
      }

      id = R.id.priceProgressBar;
      ContentLoadingProgressBar priceProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (priceProgressBar == null) {
        break missingId;
      }

      id = R.id.pricing_content_view;
      View pricingContentView = ViewBindings.findChildViewById(rootView, id);
      if (pricingContentView == null) {
        break missingId;
      }
      // Same pattern for the pricing include: its inner ids are checked now, so a miss there stops
      // binding before saveGoToSummaryButton is looked up.
      PricingContentLayoutBinding binding_pricingContentView = PricingContentLayoutBinding.bind(pricingContentView);

      id = R.id.saveGoToSummaryButton;
      AppCompatButton saveGoToSummaryButton = ViewBindings.findChildViewById(rootView, id);
      if (saveGoToSummaryButton == null) {
        break missingId;
      }

      id = R.id.savePriceButton;
      AppCompatButton savePriceButton = ViewBindings.findChildViewById(rootView, id);
      if (savePriceButton == null) {
        break missingId;
      }

      id = R.id.tasks_label;
      TextView tasksLabel = ViewBindings.findChildViewById(rootView, id);
      if (tasksLabel == null) {
        break missingId;
      }

      id = R.id.tasks_value;
      AppCompatTextView tasksValue = ViewBindings.findChildViewById(rootView, id);
      if (tasksValue == null) {
        break missingId;
      }

      // Reached only when all fourteen views exist. The cast needs a RelativeLayout root, else
      // ClassCastException rather than the missing-view error.
      return new ActivityAreaPriceBinding((RelativeLayout) rootView, binding_appBarLayout,
          areaLabel, areaNameCount, areaPriceHeader, areaValue, buttonLayout,
          contentContainerFrameLayout, discardButton, priceProgressBar, binding_pricingContentView,
          saveGoToSummaryButton, savePriceButton, tasksLabel, tasksValue);
    }
    // getResourceName gives the id's full package:type/entry name for the message, and throws
    // Resources.NotFoundException for an id the resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
