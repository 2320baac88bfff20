/*
 * Gives typed access to the views of the activity_bid_tax layout: an app bar, a progress bar, an
 * amount input field, and save and discard buttons. Both inflate overloads end in bind, which
 * looks up the five required ids under the root and wraps the app bar in its own binding. It
 * builds the instance only when none of the five is missing.
 */
package com.evdarex.pro.bid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.evdarex.pro.bid.R;

public final class ActivityBidTaxBinding implements ViewBinding {
  /**
   * The root is a LinearLayout in this layout, and the cast in bind depends on that.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayoutBinding appBarLayout;

  @NonNull
  public final ContentLoadingProgressBar progressBar;

  @NonNull
  public final TextInputEditText taxAmountInput;

  @NonNull
  public final AppCompatButton taxDiscardButton;

  @NonNull
  public final AppCompatButton taxSaveButton;

  private ActivityBidTaxBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayoutBinding appBarLayout, @NonNull ContentLoadingProgressBar progressBar,
      @NonNull TextInputEditText taxAmountInput, @NonNull AppCompatButton taxDiscardButton,
      @NonNull AppCompatButton taxSaveButton) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.progressBar = progressBar;
    this.taxAmountInput = taxAmountInput;
    this.taxDiscardButton = taxDiscardButton;
    this.taxSaveButton = taxSaveButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBidTaxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBidTaxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and then calling addView gives the same tree as attaching directly.
    // With attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_bid_tax, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBidTaxBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to report its resource name.
    int id;
    // The lookups run in a fixed order and the first absent id ends the block, so a layout missing
    // several views reports only the earliest of them.
    missingId: {
      id = R.id.appBarLayout;
      View appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }
      AppBarLayoutBinding binding_appBarLayout = AppBarLayoutBinding.bind(appBarLayout);

      id = R.id.progressBar;
      ContentLoadingProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tax_amount_input;
      // The view at this id must be a TextInputEditText or subclass, or the assignment throws
      // ClassCastException.
      TextInputEditText taxAmountInput = ViewBindings.findChildViewById(rootView, id);
      if (taxAmountInput == null) {
        break missingId;
      }

      id = R.id.tax_discard_button;
      AppCompatButton taxDiscardButton = ViewBindings.findChildViewById(rootView, id);
      if (taxDiscardButton == null) {
        break missingId;
      }

      id = R.id.tax_save_button;
      AppCompatButton taxSaveButton = ViewBindings.findChildViewById(rootView, id);
      if (taxSaveButton == null) {
        break missingId;
      }

      // Reached only when all five lookups returned views. The root is cast to LinearLayout here.
      return new ActivityBidTaxBinding((LinearLayout) rootView, binding_appBarLayout, progressBar,
          taxAmountInput, taxDiscardButton, taxSaveButton);
    }
    // Converts the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
