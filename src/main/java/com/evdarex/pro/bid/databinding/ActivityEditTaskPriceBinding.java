/*
 * Gives typed access to the views of the activity_edit_task_price layout: an app bar, area and
 * task labels, a header, a scroll container with a content frame, a progress bar, an included
 * pricing content section, a save button and a button row. bind looks up ten ids under the root in
 * order. The app bar and pricing_content_view are includes handed to their own binding classes,
 * and the other eight are stored as found. Only when all ten exist does bind build the instance,
 * so callers can use every field without null checks.
 */
package com.evdarex.pro.bid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdarex.pro.bid.R;

public final class ActivityEditTaskPriceBinding implements ViewBinding {
  /**
   * The cast in bind requires the layout's root to be a RelativeLayout. buttonLayout is a
   * separate, nested RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayoutBinding appBarLayout;

  @NonNull
  public final AppCompatTextView areaLabelTextView;

  @NonNull
  public final AppCompatTextView areaPriceHeader;

  @NonNull
  public final RelativeLayout buttonLayout;

  @NonNull
  public final FrameLayout contentContainerFrameLayout;

  @NonNull
  public final ScrollView editTaskPriceScrollingContainerScrollView;

  @NonNull
  public final ContentLoadingProgressBar priceProgressBar;

  /**
   * Nested binding for the included pricing content. Its inner views are reached through this
   * object, not through lookups from this root.
   */
  @NonNull
  public final PricingContentLayoutBinding pricingContentView;

  @NonNull
  public final Button savePriceButton;

  /**
   * Typed as plain TextView, while the area label is an AppCompatTextView. Each field type must
   * match the widget declared at its id.
   */
  @NonNull
  public final TextView taskLabelTextView;

  /**
   * Private, so instances come only from bind with all ten views present.
   */
  private ActivityEditTaskPriceBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayoutBinding appBarLayout, @NonNull AppCompatTextView areaLabelTextView,
      @NonNull AppCompatTextView areaPriceHeader, @NonNull RelativeLayout buttonLayout,
      @NonNull FrameLayout contentContainerFrameLayout,
      @NonNull ScrollView editTaskPriceScrollingContainerScrollView,
      @NonNull ContentLoadingProgressBar priceProgressBar,
      @NonNull PricingContentLayoutBinding pricingContentView, @NonNull Button savePriceButton,
      @NonNull TextView taskLabelTextView) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.areaLabelTextView = areaLabelTextView;
    this.areaPriceHeader = areaPriceHeader;
    this.buttonLayout = buttonLayout;
    this.contentContainerFrameLayout = contentContainerFrameLayout;
    this.editTaskPriceScrollingContainerScrollView = editTaskPriceScrollingContainerScrollView;
    this.priceProgressBar = priceProgressBar;
    this.pricingContentView = pricingContentView;
    this.savePriceButton = savePriceButton;
    this.taskLabelTextView = taskLabelTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditTaskPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditTaskPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached, and the parent only supplies layout params. With
    // attachToParent true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_edit_task_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditTaskPriceBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to report its resource name.
    int id;
    missingId: {
      // id is overwritten before each lookup so that, after a break, it names the first view found
      // missing in this order.
      id = R.id.appBarLayout;
      View appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }
      AppBarLayoutBinding binding_appBarLayout = AppBarLayoutBinding.bind(appBarLayout);

      id = R.id.areaLabel_textView;
      AppCompatTextView areaLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (areaLabelTextView == null) {
        break missingId;
      }

      id = R.id.area_price_header;
      AppCompatTextView areaPriceHeader = ViewBindings.findChildViewById(rootView, id);
      if (areaPriceHeader == null) {
        break missingId;
      }

      id = R.id.buttonLayout;
      // Found even though it is nested, because the search covers all descendants of the root
      // rather than only its direct children.
      RelativeLayout buttonLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLayout == null) {
        break missingId;
      }

      id = R.id.contentContainer_FrameLayout;
      FrameLayout contentContainerFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentContainerFrameLayout == null) {
        break missingId;
      }

      id = R.id.editTaskPriceScrollingContainer_scrollView;
      ScrollView editTaskPriceScrollingContainerScrollView = ViewBindings.findChildViewById(rootView, id);
      if (editTaskPriceScrollingContainerScrollView == null) {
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
      // The include's root is passed to PricingContentLayoutBinding.bind, which builds the nested
      // binding stored in pricingContentView.
      PricingContentLayoutBinding binding_pricingContentView = PricingContentLayoutBinding.bind(pricingContentView);

      id = R.id.savePriceButton;
      Button savePriceButton = ViewBindings.findChildViewById(rootView, id);
      if (savePriceButton == null) {
        break missingId;
      }

      id = R.id.taskLabel_textView;
      TextView taskLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (taskLabelTextView == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned views.
      return new ActivityEditTaskPriceBinding((RelativeLayout) rootView, binding_appBarLayout,
          areaLabelTextView, areaPriceHeader, buttonLayout, contentContainerFrameLayout,
          editTaskPriceScrollingContainerScrollView, priceProgressBar, binding_pricingContentView,
          savePriceButton, taskLabelTextView);
    }
    // Converts the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
