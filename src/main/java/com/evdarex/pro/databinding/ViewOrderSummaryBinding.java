/*
 * Holds typed references to the views of the order summary layout, so callers reach them without
 * repeated lookups. The inflate overloads build R.layout.view_order_summary and pass its root to
 * bind. bind looks up fourteen child views by id in a fixed order and throws, naming the first one
 * that is absent. If all fourteen are found, it passes them with the root, cast to LinearLayout,
 * to the private constructor. All fields are final, so the references never change after
 * construction, and getRoot returns the same LinearLayout that was bound.
 */
package com.evdarex.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdarex.pro.R;

public final class ViewOrderSummaryBinding implements ViewBinding {
  /**
   * Kept private because callers reach the root through getRoot, which already returns it typed as
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView couponCheckoutTextView;

  @NonNull
  public final LinearLayout errorStateContainer;

  @NonNull
  public final AppCompatTextView estimatedTaxTextView;

  @NonNull
  public final AppCompatTextView estimatedTaxValueTextView;

  @NonNull
  public final AppCompatTextView estimatedTotalTextView;

  @NonNull
  public final AppCompatTextView estimatedTotalValueTextView;

  @NonNull
  public final RelativeLayout mainContainer;

  @NonNull
  public final ContentLoadingProgressBar progressBar;

  @NonNull
  public final LinearLayout subContainer;

  @NonNull
  public final AppCompatTextView subTotalTextView;

  @NonNull
  public final AppCompatTextView subTotalValueTextView;

  @NonNull
  public final AppCompatTextView totalSavingsTextView;

  @NonNull
  public final AppCompatTextView totalSavingsValueTextView;

  @NonNull
  public final AppCompatButton tryAgainButton;

  /**
   * Private so that instances come only from bind, after every view has been found; it stores the
   * references and makes no checks of its own.
   */
  private ViewOrderSummaryBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView couponCheckoutTextView, @NonNull LinearLayout errorStateContainer,
      @NonNull AppCompatTextView estimatedTaxTextView,
      @NonNull AppCompatTextView estimatedTaxValueTextView,
      @NonNull AppCompatTextView estimatedTotalTextView,
      @NonNull AppCompatTextView estimatedTotalValueTextView,
      @NonNull RelativeLayout mainContainer, @NonNull ContentLoadingProgressBar progressBar,
      @NonNull LinearLayout subContainer, @NonNull AppCompatTextView subTotalTextView,
      @NonNull AppCompatTextView subTotalValueTextView,
      @NonNull AppCompatTextView totalSavingsTextView,
      @NonNull AppCompatTextView totalSavingsValueTextView,
      @NonNull AppCompatButton tryAgainButton) {
    this.rootView = rootView;
    this.couponCheckoutTextView = couponCheckoutTextView;
    this.errorStateContainer = errorStateContainer;
    this.estimatedTaxTextView = estimatedTaxTextView;
    this.estimatedTaxValueTextView = estimatedTaxValueTextView;
    this.estimatedTotalTextView = estimatedTotalTextView;
    this.estimatedTotalValueTextView = estimatedTotalValueTextView;
    this.mainContainer = mainContainer;
    this.progressBar = progressBar;
    this.subContainer = subContainer;
    this.subTotalTextView = subTotalTextView;
    this.subTotalValueTextView = subTotalValueTextView;
    this.totalSavingsTextView = totalSavingsTextView;
    this.totalSavingsValueTextView = totalSavingsValueTextView;
    this.tryAgainButton = tryAgainButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOrderSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout_* attributes have no container to build layout params
    // from, so the view comes back detached and without them until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOrderSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from parent, while the
    // adding is left to the step below. When attachToParent is true, parent must be non-null,
    // since addView is called on it.
    View root = inflater.inflate(R.layout.view_order_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so if a required view is missing, the exception is thrown after
    // the root has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static ViewOrderSummaryBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set for the error below.
    int id;
    missingId: {
      // Lookups stop at the first miss. If both progressBar and tryAgainButton were absent, id
      // would still hold R.id.progressBar at the break, and only that view would be named.
      id = R.id.couponCheckoutTextView;
      AppCompatTextView couponCheckoutTextView = ViewBindings.findChildViewById(rootView, id);
      if (couponCheckoutTextView == null) {
        break missingId;
      }

      id = R.id.errorStateContainer;
      LinearLayout errorStateContainer = ViewBindings.findChildViewById(rootView, id);
      if (errorStateContainer == null) {
        break missingId;
      }

      id = R.id.estimatedTaxTextView;
      AppCompatTextView estimatedTaxTextView = ViewBindings.findChildViewById(rootView, id);
      if (estimatedTaxTextView == null) {
        break missingId;
      }

      id = R.id.estimatedTaxValueTextView;
      AppCompatTextView estimatedTaxValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (estimatedTaxValueTextView == null) {
        break missingId;
      }

      id = R.id.estimatedTotalTextView;
      AppCompatTextView estimatedTotalTextView = ViewBindings.findChildViewById(rootView, id);
      if (estimatedTotalTextView == null) {
        break missingId;
      }

      id = R.id.estimatedTotalValueTextView;
      AppCompatTextView estimatedTotalValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (estimatedTotalValueTextView == null) {
        break missingId;
      }

      id = R.id.mainContainer;
      RelativeLayout mainContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainContainer == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ContentLoadingProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.subContainer;
      LinearLayout subContainer = ViewBindings.findChildViewById(rootView, id);
      if (subContainer == null) {
        break missingId;
      }

      id = R.id.subTotalTextView;
      AppCompatTextView subTotalTextView = ViewBindings.findChildViewById(rootView, id);
      if (subTotalTextView == null) {
        break missingId;
      }

      id = R.id.subTotalValueTextView;
      AppCompatTextView subTotalValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (subTotalValueTextView == null) {
        break missingId;
      }

      id = R.id.totalSavingsTextView;
      AppCompatTextView totalSavingsTextView = ViewBindings.findChildViewById(rootView, id);
      if (totalSavingsTextView == null) {
        break missingId;
      }

      id = R.id.totalSavingsValueTextView;
      AppCompatTextView totalSavingsValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (totalSavingsValueTextView == null) {
        break missingId;
      }

      id = R.id.tryAgainButton;
      AppCompatButton tryAgainButton = ViewBindings.findChildViewById(rootView, id);
      if (tryAgainButton == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup has succeeded, so a missing child is
      // reported before a wrong root type.
      return new ViewOrderSummaryBinding((LinearLayout) rootView, couponCheckoutTextView,
          errorStateContainer, estimatedTaxTextView, estimatedTaxValueTextView,
          estimatedTotalTextView, estimatedTotalValueTextView, mainContainer, progressBar,
          subContainer, subTotalTextView, subTotalValueTextView, totalSavingsTextView,
          totalSavingsValueTextView, tryAgainButton);
    }
    // Turns the numeric id into its resource name, e.g. com.evdarex.pro:id/progressBar, so the
    // message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
